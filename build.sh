#!/bin/sh
# Builds the app: javac into target/classes, then aapt packs res under R.java's ids into target/app.ap_
set -e
v=14-robolectric-10818077
jar=~/.m2/repository/org/robolectric/android-all/$v/android-all-$v.jar
mvn -q dependency:get -Dartifact=org.robolectric:android-all:$v
mkdir -p target/classes target/res/values
javac -cp $jar -d target/classes $(find src/main/java -name '*.java')
{ echo '<resources>'
awk '/class [a-z]/{t=$5}/ int /{n=$4;if(t=="style")gsub("_",".",n);sub(";","",$6)
print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>";if(t=="id")print "<item type=\"id\" name=\""n"\"/>"}' src/main/java/com/telrovik/albguest/R.java
echo '</resources>'; } >target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/res -I $jar -F target/app.ap_
