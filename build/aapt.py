#!/usr/bin/env python3
"""Prepares the Android libraries and resources for javac, kotlinc and Robolectric.

Maven runs it in generate-sources (see pom.xml): python3 build/aapt.py <project dir>
- Each .aar in target/aar/main: its classes.jar and libs/*.jar are unpacked into target/classes,
  its res/ is copied to target/aar-res/<name> with the three edits that aapt 1 needs.
- Each .aar in target/aar/test: its jars are unpacked into target/test-classes.
- The app's res/ is copied to target/res: data-binding layouts lose their <layout> and <data>
  wrapper; their root gets the tag layout/<name>_0, each view with a binding expression the tag
  binding_<n> in document order, as the data-binding compiler would write them.
- aapt writes R.java for the app and every library package into target/generated-sources/r, and
  the resource package target/resources.ap_ that Robolectric loads.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_jars(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as jar, zipfile.ZipFile(jar) as classes:
                    for entry in classes.namelist():
                        if entry.endswith((".class", ".kotlin_module")):
                            classes.extract(entry, dest)


def edit_library_res(text, kind):
    """The three edits aapt 1 needs on library resources."""
    if kind.startswith("values"):
        text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
        text = re.sub(r'<attr\s[^>]*name="android:[^>]*>',
                      lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    else:
        text = text.replace('"@id/', '"@+id/')
    return text


def copy_res(src, dest, edit):
    for root, _, files in os.walk(src):
        kind = os.path.basename(root)
        for f in files:
            target = os.path.join(dest, os.path.relpath(root, src), f)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            path = os.path.join(root, f)
            if f.endswith(".xml"):
                with open(path, encoding="utf-8") as fh:
                    text = fh.read()
                with open(target, "w", encoding="utf-8") as fh:
                    fh.write(edit(text, kind, f))
            else:
                shutil.copyfile(path, target)


def strip_data_binding(text, kind, name):
    """Turns a <layout> file into the plain layout the data-binding compiler would leave."""
    if not kind.startswith("layout") or "<layout" not in text:
        return text
    namespaces = re.search(r"<layout([^>]*)>", text).group(1)
    text = re.sub(r"<layout[^>]*>", "", text, count=1).replace("</layout>", "")
    text = re.sub(r"<data>.*?</data>|<data\s*/>", "", text, flags=re.S)
    counter = iter(range(1, 1000))

    def tag_view(match):
        attrs = re.sub(r'\s+[\w:]+="@\{[^"]*\}"', "", match.group(2))
        if attrs != match.group(2):
            attrs += ' android:tag="binding_%d"' % next(counter)
        return match.group(1) + attrs

    root = re.search(r"<([\w.]+)", re.sub(r"<\?.*?\?>|<!--.*?-->", "", text, flags=re.S)).group(1)
    text = re.sub(r"(<" + re.escape(root) + r")", r"\1" + namespaces.replace("\n", " ")
                  + ' android:tag="layout/%s_0"' % name[:-4], text, count=1)
    return re.sub(r"(<[\w.]+)((?:\s+[\w:]+=\"[^\"]*\")*)", tag_view, text)


def main(project):
    target = os.path.join(project, "target")
    res_dirs, packages = [], []
    for scope, classes in (("main", "classes"), ("test", "test-classes")):
        folder = os.path.join(target, "aar", scope)
        for aar in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
            path = os.path.join(folder, aar)
            unpack_jars(path, os.path.join(target, classes))
            if scope != "main":
                continue
            name = aar[:-4]
            out = os.path.join(target, "aar-res", name)
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(path) as z:
                manifest = z.read("AndroidManifest.xml").decode("utf-8")
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
                entries = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
                z.extractall(os.path.join(target, "aar-x", name), entries)
            if entries:
                copy_res(os.path.join(target, "aar-x", name, "res"), out,
                         lambda text, kind, _: edit_library_res(text, kind))
                res_dirs.append(out)
    app_res = os.path.join(target, "res")
    shutil.rmtree(app_res, ignore_errors=True)
    copy_res(os.path.join(project, "src/main/res"), app_res, strip_data_binding)
    gen = os.path.join(target, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen,
               "-M", os.path.join(project, "src/main/AndroidManifest.xml"),
               "-A", os.path.join(project, "src/main/assets"), "-S", app_res]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-I", FRAMEWORK, "-F", os.path.join(target, "resources.ap_"),
                "--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(command, check=True)


if __name__ == "__main__":
    main(sys.argv[1] if len(sys.argv) > 1 else ".")
