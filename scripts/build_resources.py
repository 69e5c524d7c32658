#!/usr/bin/env python3
"""Resource step of the Maven build (run by exec-maven-plugin in generate-sources).

1. Puts each unpacked AAR's classes.jar (and libs/*.jar) on the class paths: main AARs into target/classes,
   the test AARs into target/test-classes.
2. Rewrites the libraries' res into what Debian's aapt v1 reads (see ../shared/BUILD.md).
3. Runs aapt over the app's res and the libraries' res: the resource apk that Robolectric loads and R.txt.
4. Writes R.java for com.zenrevo.videoandtvcast, the same ids for com.zenrevo.videoandtvcast.smartcast,
   and an R for each library package, holding the names of that library's own R.txt.
5. Writes com/android/tools/test_config.properties, through which Robolectric finds the apk and manifest.

Usage: build_resources.py <target dir> <generated source dir>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGES = ["com.zenrevo.videoandtvcast", "com.zenrevo.videoandtvcast.smartcast"]

target, gen = (os.path.abspath(a) for a in sys.argv[1:3])
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
main = os.path.join(base, "src", "main")


def aar_dirs(folder):
    """Unpacks each AAR that Maven copied into target/<folder> once; returns the unpacked folders."""
    folder = os.path.join(target, folder)
    dirs = []
    for f in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        if f.endswith(".aar"):
            d = os.path.join(target, "aar-unpacked", f[:-4])
            if not os.path.isdir(d):
                with zipfile.ZipFile(os.path.join(folder, f)) as z:
                    z.extractall(d + ".tmp")
                os.rename(d + ".tmp", d)
            dirs.append(d)
    return dirs


def stamp_ok(name, key):
    path = os.path.join(target, name + ".stamp")
    if os.path.exists(path) and open(path).read() == key:
        return True
    return False


def write_stamp(name, key):
    with open(os.path.join(target, name + ".stamp"), "w") as f:
        f.write(key)


# 1. classes
def extract_classes(aars, dest):
    key = "\n".join(aars) + dest
    if stamp_ok("classes-" + os.path.basename(dest), key) and os.path.isdir(dest):
        return
    for aar in aars:
        jars = [os.path.join(aar, "classes.jar")]
        libs = os.path.join(aar, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        # META-INF/*.kotlin_module lets Kotlin find the libraries' top-level functions
                        if n.endswith(".class") or n.endswith(".kotlin_module") or (not n.endswith("/") and not n.startswith("META-INF/")):
                            z.extract(n, dest)
    write_stamp("classes-" + os.path.basename(dest), key)


extract_classes(aar_dirs("aar"), os.path.join(target, "classes"))
extract_classes(aar_dirs("aar-test"), os.path.join(target, "test-classes"))

# 2. library res, rewritten for aapt v1
libs = []  # (package, rewritten res dir, R.txt)
for aar in aar_dirs("aar"):
    manifest = os.path.join(aar, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    res = os.path.join(aar, "res")
    rtxt = os.path.join(aar, "R.txt")
    has_res = os.path.isdir(res) and any(os.scandir(res))
    libs.append((package, os.path.join(target, "lib-res", os.path.basename(aar)) if has_res else None, rtxt))

lib_key = "\n".join(p + str(r) for p, r, _ in libs)
if not stamp_ok("lib-res", lib_key):
    shutil.rmtree(os.path.join(target, "lib-res"), ignore_errors=True)
    macros = {}
    for aar in aar_dirs("aar"):
        values = os.path.join(aar, "res", "values")
        if os.path.isdir(values):
            for f in os.listdir(values):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(values, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2)
    for aar in aar_dirs("aar"):
        res = os.path.join(aar, "res")
        out = os.path.join(target, "lib-res", os.path.basename(aar))
        if not os.path.isdir(res):
            continue
        for folder in os.listdir(res):
            v = re.search(r"-v(\d+)$", folder)
            if v and int(v.group(1)) >= 30:
                continue
            os.makedirs(os.path.join(out, folder), exist_ok=True)
            for f in os.listdir(os.path.join(res, folder)):
                src, dst = os.path.join(res, folder, f), os.path.join(out, folder, f)
                if not f.endswith(".xml"):
                    shutil.copyfile(src, dst)
                    continue
                text = open(src, encoding="utf-8").read()
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
                if folder.startswith("values"):
                    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
                    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
                    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
                    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                with open(dst, "w", encoding="utf-8") as o:
                    o.write(text)
    write_stamp("lib-res", lib_key)

# 3. aapt
apk = os.path.join(target, "resources.ap_")
rdir = os.path.join(target, "r-txt")
jdir = os.path.join(target, "r-java")
for d in (rdir, jdir):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
lib_packages = sorted({p for p, r, _ in libs if r} - set(APP_PACKAGES))
cmd = ["aapt", "package", "-f", "-M", os.path.join(main, "AndroidManifest.xml"), "-I", FRAMEWORK,
       "-S", os.path.join(main, "res")]
for _, r, _ in libs:
    if r:
        cmd += ["-S", r]
if os.path.isdir(os.path.join(main, "assets")):
    cmd += ["-A", os.path.join(main, "assets")]
cmd += ["--auto-add-overlay", "--no-version-vectors", "--custom-package", APP_PACKAGES[0],
        "-J", jdir, "--output-text-symbols", rdir, "-F", apk]
result = subprocess.run(cmd, capture_output=True, text=True)
if result.returncode != 0:
    sys.stderr.write(result.stdout + result.stderr)
    sys.exit(result.returncode)


# 4. R classes
def parse_rtxt(path):
    entries = {}  # (type, name) -> (java type, value)
    for line in open(path, encoding="utf-8"):
        m = re.match(r"(int(?:\[\])?) (\w+) (\w+) (.*)", line.strip())
        if m:
            entries[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return entries


def write_r(package, entries, final):
    mod = "public static final" if final else "public static"
    types = {}
    for (t, n), v in entries.items():
        types.setdefault(t, []).append((n, v))
    lines = ["package %s;" % package, "", "public final class R {"]
    for t in sorted(types):
        lines.append("  public static final class %s {" % t)
        for n, (jt, v) in sorted(types[t]):
            lines.append("    %s %s %s = %s;" % (mod, jt, n, v))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as o:
        o.write("\n".join(lines) + "\n")


app = parse_rtxt(os.path.join(rdir, "R.txt"))
# android:lStar (API 31) was dropped from core's ColorStateListItem for aapt's API 29 framework, but core's
# ColorStateListInflaterCompat reads its index, and Robolectric's framework has the attribute: put it back.
if ("styleable", "ColorStateListItem") in app and ("styleable", "ColorStateListItem_android_lStar") not in app:
    jt, v = app[("styleable", "ColorStateListItem")]
    ids = [int(x, 16) for x in v.strip("{} ").split(",")]
    pos = sum(1 for x in ids if x < 0x0101056e)
    ids.insert(pos, 0x0101056e)
    app[("styleable", "ColorStateListItem")] = (jt, "{ %s }" % ", ".join("0x%08x" % x for x in ids))
    for (t, n), (ejt, ev) in list(app.items()):
        if t == "styleable" and n.startswith("ColorStateListItem_") and ejt == "int" and int(ev) >= pos:
            app[(t, n)] = (ejt, str(int(ev) + 1))
    app[("styleable", "ColorStateListItem_android_lStar")] = ("int", str(pos))
for p in APP_PACKAGES:
    write_r(p, app, True)
per_lib = {}
for package, _, rtxt in libs:
    if package in APP_PACKAGES or not os.path.exists(rtxt):
        continue
    names = parse_rtxt(rtxt)
    per_lib.setdefault(package, {}).update({k: app[k] for k in names if k in app})
for package, entries in per_lib.items():
    if entries:
        write_r(package, entries, False)

# 5. Robolectric's test config
config = os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties")
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, "w") as o:
    o.write("android_resource_apk=%s\n" % apk)
    o.write("android_merged_manifest=%s\n" % os.path.join(main, "AndroidManifest.xml"))
    o.write("android_merged_assets=%s\n" % os.path.join(main, "assets"))
    o.write("android_custom_package=%s\n" % APP_PACKAGES[0])
