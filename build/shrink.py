#!/usr/bin/env python3
"""Brings into the default build every file of src/main/java and stubs/ that now compiles, and rewrites the list of
files left out in pom.xml (the <excludes> of default-compile) to the rest.

Usage: python3 build/shrink.py [BUILD_DIR]   (default target-shrink; a build folder of its own)
Compiles, with javac, the files of src/main/java and stubs/ that compile together: each round leaves out
the files that had an error, until a round has none. Prints the files that were in the default build and
are out now (they broke: mend them), and takes the pom's lock (build/.pom.lock) while it writes.
"""
import fcntl, os, re, subprocess, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
out = sys.argv[1] if len(sys.argv) > 1 else "target-shrink"
mvn = ["mvn", "-B", "-q", "-Dbuild.dir=" + out]
subprocess.run(mvn + ["generate-sources"], check=True)
subprocess.run(mvn + ["dependency:build-classpath", "-Dmdep.outputFile=" + out + "/cp.txt"], check=True,
               stdout=subprocess.DEVNULL)
cp = open(out + "/cp.txt").read().strip()


def find(*roots):
    return sorted(os.path.join(d, f) for r in roots if os.path.isdir(r) for d, _, fs in os.walk(r)
                  for f in fs if f.endswith(".java"))


files = find("src/main/java", "stubs")
gen = find(out + "/generated-sources/r")
error = re.compile(r"^(\S+\.java):\d+: error")
os.makedirs(out + "/shrink-classes", exist_ok=True)
while True:
    files = [f for f in files if os.path.exists(f)]  # others may move files meanwhile
    with open(out + "/files.txt", "w") as f:
        f.write("\n".join(files + gen))
    r = subprocess.run(["javac", "-nowarn", "-Xlint:-options", "-source", "1.8", "-target", "1.8",
                        "-encoding", "UTF-8", "-d", out + "/shrink-classes", "-cp", cp,
                        "-Xbootclasspath/a:" + out + "/aar/support.jar", "-sourcepath", out + "/no-sources",
                        "-implicit:none", "-Xmaxerrs", "100000", "-XDshould-stop.ifError=FLOW",
                        "@" + out + "/files.txt"], capture_output=True, text=True)
    bad = {m.group(1) for m in map(error.match, r.stderr.splitlines()) if m}
    if not bad and "error: file not found" in r.stderr:
        continue
    if not bad:
        if r.returncode:
            sys.exit(r.stderr[-4000:])
        break
    files = [f for f in files if f not in bad]

roots = ("src/main/java/", "stubs/")


def rel(f):
    return next(f[len(r):] for r in roots if f.startswith(r))


good = {rel(f) for f in files}
allfiles = {rel(f) for f in find(*roots)}
excludes = []


def walk(sub):
    names = set()
    for r in roots:
        if os.path.isdir(r + sub):
            names.update(os.listdir(r + sub))
    for name in sorted(names):
        path = sub + name
        if any(os.path.isdir(r + path) for r in roots):
            if any(g.startswith(path + "/") for g in good):
                walk(path + "/")
            elif any(a.startswith(path + "/") for a in allfiles):
                excludes.append(path + "/**")
        elif name.endswith(".java") and path not in good:
            excludes.append(path)


walk("")
with open("build/.pom.lock", "w") as lock:
    fcntl.flock(lock, fcntl.LOCK_EX)
    pom = open("pom.xml").read()
    m = re.search(r"(<excludes>\n\s*<!--[^\n]*-->\n)(.*?)(\s*</excludes>)", pom, re.S)
    old = set(re.findall(r"<exclude>(.*?)</exclude>", m.group(2)))
    indent = re.match(r"\s*", m.group(2)).group(0) if m.group(2).strip() else "                "
    body = "".join(indent + "<exclude>%s</exclude>\n" % e for e in excludes).rstrip("\n")
    pom = pom[:m.start(2)] + body + pom[m.end(2):] if excludes else pom[:m.start(2)] + pom[m.end(2):]
    open("pom.xml", "w").write(pom)


def out_of(patterns, path):
    return any(path == p or (p.endswith("/**") and path.startswith(p[:-2])) for p in patterns)


was_in = {f for f in allfiles if not out_of(old, f)}
broke = sorted(f for f in was_in if f not in good)
print("default build: %d of %d files; left out: %d lines" % (len(good), len(allfiles), len(excludes)))
for f in broke:
    print("BROKE (was in, is out now): " + f)
