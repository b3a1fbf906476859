#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Unpacks the AARs that maven-dependency-plugin copied into target/aar (and target/aar-test),
puts their classes into target/classes (target/test-classes), makes R and target/resources.ap_
with aapt from src/main/res and the libraries' resources, and writes the test_config.properties
that tells Robolectric where the manifest and the resource apk are.
Usage: python3 aapt.py FRAMEWORK_RES_APK
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.abspath(__file__))
TARGET = os.path.join(BASE, "target")
PACKAGE = "com.fenvilia.banglagojol"


def unpack(aar, classes_dir):
    name = os.path.splitext(os.path.basename(aar))[0]
    out = os.path.join(TARGET, "aar-unpacked", name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        # Android 10's aapt takes <item type="id"> only, not the short <id> form.
        values = os.path.join(out, "res")
        for root, _, files in os.walk(values):
            for f in files:
                if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                    path = os.path.join(root, f)
                    with open(path, encoding="utf-8") as fh:
                        text = fh.read()
                    fixed = re.sub(r"<id name=", '<item type="id" name=', text)
                    fixed = re.sub(r'(<item type="id" name="[^"]*")\s*>\s*</id>', r"\1/>", fixed)
                    if fixed != text:
                        with open(path, "w", encoding="utf-8") as fh:
                            fh.write(fixed)
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith(".class") and not entry.endswith("module-info.class"):
                        z.extract(entry, classes_dir)
    return out


def main():
    framework = sys.argv[1]
    libraries = []
    runtime = sorted(os.listdir(os.path.join(TARGET, "aar")))
    for f in runtime:
        libraries.append(unpack(os.path.join(TARGET, "aar", f), os.path.join(TARGET, "classes")))
    test_dir = os.path.join(TARGET, "aar-test")
    for f in sorted(os.listdir(test_dir)) if os.path.isdir(test_dir) else []:
        if f not in runtime:
            unpack(os.path.join(test_dir, f), os.path.join(TARGET, "test-classes"))

    res_dirs, packages = [], []
    assets = os.path.join(TARGET, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for lib in libraries:
        res = os.path.join(lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            with open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8") as fh:
                packages.append(re.search(r'package="([^"]+)"', fh.read()).group(1))
        if os.path.isdir(os.path.join(lib, "assets")):
            shutil.copytree(os.path.join(lib, "assets"), assets, dirs_exist_ok=True)

    r_dir = os.path.join(TARGET, "generated-sources", "r")
    os.makedirs(r_dir, exist_ok=True)
    manifest = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-0", "wav", "-M", manifest, "-S", os.path.join(BASE, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["-A", assets, "-I", framework, "-J", r_dir, "-F", apk]
    if packages:
        cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as fh:
        fh.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                 % (manifest, apk, PACKAGE))


if __name__ == "__main__":
    main()
