#!/usr/bin/env python3
"""Android build step run by Maven (generate-sources): what Gradle's Android plugin would do.

1. Unpacks the AARs copied to target/aars/{main,test}: their classes into target/classes (test ones into
   target/test-classes), their res/ and manifests into target/android/aar/<name>/.
2. Compiles src/main/res with the libraries' resources by Debian's aapt into target/android/resources.ap_
   and R.java for com.evnotor.dltdriver, com.evnotor.dlt and com.evnotor.external.sinch (constant ids).
3. Writes each library's R class from its own R.txt names with the ids of the app's symbol table.
4. Merges the library manifests into the app manifest and hands the apk and manifest to Robolectric
   through com/android/tools/test_config.properties.
Usage: android.py <project dir> <target dir>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.evnotor.dltdriver"
EXTRA_PACKAGES = ["com.evnotor.dlt", "com.evnotor.external.sinch"]
ANDROID_NS = "http://schemas.android.com/apk/res/android"

base, target = sys.argv[1], sys.argv[2]
work = os.path.join(target, "android")
gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(work, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)


def unpack_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith(".class") and not n.startswith("META-INF/"):
                z.extract(n, dest)


libraries = []  # (aar dir, package)
for kind, classes in (("main", os.path.join(target, "classes")), ("test", os.path.join(target, "test-classes"))):
    folder = os.path.join(target, "aars", kind)
    for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        out = os.path.join(work, "aar", name[:-4])
        with zipfile.ZipFile(os.path.join(folder, name)) as z:
            z.extractall(out)
        libs = os.path.join(out, "libs")
        jars = [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")] if os.path.isdir(libs) else []
        for jar in [os.path.join(out, "classes.jar")] + jars:
            if os.path.exists(jar):
                unpack_classes(jar, classes)
        if kind == "main":
            manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            libraries.append((out, package, name.startswith(("appcompat-v7", "recyclerview-v7", "support-",
                                                               "animated-vector-drawable"))))

# aapt1 cannot read some newer resource syntax: rewrite it in copies of the libraries' res folders.
res_dirs, ids = [], set()
for out, package, support in libraries:
    res = os.path.join(out, "res")
    if support or not os.path.isdir(res):
        continue
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8").read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', fixed)
            fixed = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', fixed)
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', fixed))
            if fixed != text:
                open(path, "w", encoding="utf-8").write(fixed)
    res_dirs.append(res)

app_res = os.path.join(base, "src", "main", "res")
for root, _, files in os.walk(app_res):
    for f in files:
        if f.endswith(".xml"):
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', open(os.path.join(root, f), encoding="utf-8").read()))
ids_res = os.path.join(work, "ids", "values")
os.makedirs(ids_res)
with open(os.path.join(ids_res, "ids.xml"), "w", encoding="utf-8") as f:
    f.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")

# Merged manifest: the app's, with the libraries' components and permissions added.
app_manifest = open(os.path.join(base, "src", "main", "AndroidManifest.xml"), encoding="utf-8").read()
extra_app, extra_top = [], []
for out, package, support in libraries:
    text = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    text = re.sub(r"<!--.*?-->", "", text, flags=re.S).replace("${applicationId}", APP_PACKAGE)
    text = re.sub(r'\s+tools:\w+="[^"]*"', "", text)
    app = re.search(r"<application[^>]*?(/>|>(.*?)</application>)", text, re.S)
    if app and app.group(2):
        extra_app.append(app.group(2))
    for perm in re.findall(r"<uses-permission\b[^>]*?/>", text, re.S):
        name = re.search(r'android:name="([^"]+)"', perm).group(1)
        if name not in app_manifest and perm not in extra_top:
            extra_top.append(perm)
merged = app_manifest.replace("</application>", "".join(extra_app) + "</application>", 1)
merged = re.sub(r"(<application\b)", "".join(extra_top) + r"\n    \1", merged, count=1)
merged_manifest = os.path.join(work, "AndroidManifest.xml")
open(merged_manifest, "w", encoding="utf-8").write(merged)

apk = os.path.join(work, "resources.ap_")
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--max-res-version", "29",
           "-M", merged_manifest, "-I", FRAMEWORK, "-S", app_res]
for res in res_dirs:
    command += ["-S", res]
command += ["-S", os.path.dirname(ids_res), "--extra-packages", ":".join(EXTRA_PACKAGES), "-J", gen, "-F", apk,
            "--output-text-symbols", work]
assets = os.path.join(base, "src", "main", "assets")
if os.path.isdir(assets):
    command += ["-A", assets]
subprocess.run(command, check=True)

# Library R classes: names from each library's R.txt, ids from the app's table.
table = {}
for line in open(os.path.join(work, "R.txt"), encoding="utf-8"):
    kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
    table[(rtype, name)] = (kind, value)
written = {APP_PACKAGE, *EXTRA_PACKAGES}
for out, package, support in libraries:
    rtxt = os.path.join(out, "R.txt")
    if package in written or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    written.add(package)
    classes = {}
    for line in open(rtxt, encoding="utf-8"):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        kind, value = table.get((rtype, name), (kind, value))
        classes.setdefault(rtype, []).append(f"    public static {kind} {name} = {value};")
    body = "".join(f"  public static final class {t} {{\n" + "\n".join(m) + "\n  }\n" for t, m in classes.items())
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write(f"package {package};\n\npublic final class R {{\n{body}}}\n")

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
    f.write(f"android_merged_manifest={merged_manifest}\nandroid_resource_apk={apk}\n"
            f"android_custom_package={APP_PACKAGE}\n")
