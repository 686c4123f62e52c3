#!/bin/bash
# Build step run by pom.xml (initialize phase) after maven-dependency-plugin has copied every AAR
# into target/aar. Maven puts no AAR on a class path, so each AAR's classes.jar (and libs/*.jar) is
# unzipped into target/classes. Their res/ folders are linked with the app's own by Debian's aapt
# (v1) into target/resources.ap_, writing R.java for the app and every library package.
set -euo pipefail
cd "$(dirname "$0")/target"
# classes is emptied too: kapt sees it, and stale app classes there would keep Hilt from
# generating its component again.
rm -rf aar-unpacked res-libs generated-sources/r classes
mkdir -p aar-unpacked res-libs generated-sources/r classes
packages=()
res=()
for file in aar/*.aar; do
  name=$(basename "$file" .aar)
  aar=aar-unpacked/$name/
  unzip -qo "$file" -d "$aar"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d classes; fi
  done
  if [ -d "$aar/res" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    cp -r "$aar/res" "res-libs/$name"
    # aapt v1 knows neither API 31+ resources, the short <id> tag nor android:lStar. Layouts of
    # API 31+ (Glance's, which name no newer attribute) are kept: the runtime SDK is 35.
    find "res-libs/$name" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)' ! -name 'layout-*' -exec rm -rf {} +
    find "res-libs/$name" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' {} +
    res+=(-S "res-libs/$name")
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
