#!/usr/bin/env python3
"""Resolve the Android (AAR + jar) dependency closure the way Gradle would
(highest requested version wins, strict ranges read as their version, AAR vs jar
taken from each POM's <packaging>) and write it, flattened, into pom.xml between
the markers <!-- android-deps:begin --> and <!-- android-deps:end -->.
Every generated entry excludes *:* so Maven does no mediation of its own.

usage: python3 tools/android-deps.py [extra mvn args, e.g. -Dmaven.repo.local=...]
Top-level coordinates come from android-deps.txt (groupId:artifactId:version per
line, '#' comments). A line ending in '!' forces that version (never raised).
"""
import json, os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
MVN = ["mvn", "-B", "-q", "-Dstyle.color=never"] + sys.argv[1:]
NS = "{http://maven.apache.org/POM/4.0.0}"

def local_repo():
    out = subprocess.run(MVN + ["-f", os.path.join(ROOT, "pom.xml"), "help:evaluate",
                          "-Dexpression=settings.localRepository", "-DforceStdout"],
                         capture_output=True, text=True, check=True).stdout
    return re.sub(r"\x1b\[[0-9;]*m", "", out).strip().splitlines()[-1].strip()

REPO = local_repo()

def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")

def gradle_module(g, a, v):
    p = pom_path(g, a, v)[:-4] + ".module"
    return p if "published-with-gradle-metadata" in open(pom_path(g, a, v)).read() else None

def fetch(coords):
    _fetch(coords, "pom")
    # Kotlin-multiplatform roots (koin-core, okio, ...) point to their -jvm/-android artifact only in
    # Gradle module metadata (.module): fetch those too
    _fetch([c for c in coords if gradle_module(*c) and "<packaging>aar</packaging>" not in open(pom_path(*c)).read()],
           "module", gradle_module)

def _fetch(coords, typ, path=pom_path):
    missing = [c for c in coords if not os.path.exists(path(*c))]
    if not missing:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{typ}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in missing)
    pom = ("<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>"
           "<groupId>tmp</groupId><artifactId>tmp</artifactId><version>0</version><packaging>pom</packaging>"
           f"<dependencies>{deps}</dependencies></project>")
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, "pom.xml"), "w").write(pom)
        subprocess.run(MVN + ["-f", os.path.join(d, "pom.xml"), "dependency:resolve"], check=True)
    for g, a, v in [c for c in missing if not os.path.exists(path(*c))]:  # a batch can leave some behind
        subprocess.run(MVN + ["dependency:get", f"-Dartifact={g}:{a}:{v}:{typ}", "-Dtransitive=false"], check=True)

def vkey(v):
    parts = re.split(r"[.\-]", v)
    q = {"alpha": -4, "a": -4, "beta": -3, "b": -3, "milestone": -2, "m": -2, "rc": -1, "cr": -1}
    key = []
    for p in parts:
        if p.isdigit():
            key.append((1, int(p), ""))
        else:
            m = re.match(r"([a-zA-Z]+)(\d*)", p)
            name = m.group(1).lower() if m else p
            key.append((0, q.get(name, 0) if name not in ("final", "ga", "release") else 1, p))
            if m and m.group(2):
                key.append((1, int(m.group(2)), ""))
    return key

def vmax(a, b):
    return a if vkey(a) >= vkey(b) else b

def plain_version(spec):
    spec = spec.strip()
    if spec[:1] in "[(":
        lo = spec[1:-1].split(",")[0].strip()
        return lo or spec[1:-1].split(",")[1].strip()
    return spec

_model = {}
_constraints = {}  # a POM's own <dependencyManagement>: Gradle constraints (e.g. lifecycle-* aligned)
def model(g, a, v):
    """(packaging, [(g, a, versionSpec)]) with properties/parent/depMgmt applied."""
    if (g, a, v) in _model:
        return _model[(g, a, v)]
    fetch([(g, a, v)])  # versions raised by constraints may not have been fetched yet
    root = ET.parse(pom_path(g, a, v)).getroot()
    t = lambda e, n: (e.find(NS + n).text or "").strip() if e is not None and e.find(NS + n) is not None else ""
    props, mgmt = {}, {}
    parent = root.find(NS + "parent")
    if parent is not None:
        pg, pa, pv = t(parent, "groupId"), t(parent, "artifactId"), t(parent, "version")
        fetch([(pg, pa, pv)])
        _, _, pprops, pmgmt = model(pg, pa, pv)
        props.update(pprops); mgmt.update(pmgmt)
    props.update({"project.version": v, "project.groupId": g, "pom.version": v, "version": v})
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    own = {}
    if dm is not None:
        for d in dm:
            if t(d, "scope") != "import":
                own[(sub(t(d, "groupId")), sub(t(d, "artifactId")))] = plain_version(sub(t(d, "version")))
    mgmt.update(own)
    _constraints[(g, a, v)] = own
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de:
            if t(d, "optional") == "true" or t(d, "scope") in ("test", "provided", "system"):
                continue
            dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
            dv = sub(t(d, "version")) or mgmt.get((dg, da), "")
            if not dv or "${" in dv:
                sys.exit(f"cannot tell the version of {dg}:{da} in {g}:{a}:{v}")
            deps.append((dg, da, plain_version(dv)))
    packaging = t(root, "packaging") or "jar"
    mod = gradle_module(g, a, v)
    if mod and os.path.exists(mod):
        variants = json.load(open(mod)).get("variants", [])
        for plat in ("androidJvm", "jvm"):
            at = [x["available-at"] for x in variants if "available-at" in x
                  and x.get("attributes", {}).get("org.jetbrains.kotlin.platform.type") == plat
                  and x.get("attributes", {}).get("org.gradle.usage") == "java-runtime"]
            if at:
                packaging, deps = "pom", [(at[0]["group"], at[0]["module"], at[0]["version"])]
                break
    _model[(g, a, v)] = (packaging, deps, props, mgmt)
    return _model[(g, a, v)]

def main():
    top, forced = [], {}
    for line in open(os.path.join(ROOT, "android-deps.txt")):
        line = line.split("#")[0].strip()
        if not line:
            continue
        force = line.endswith("!")
        g, a, v = line.rstrip("!").split(":")
        top.append((g, a, v))
        if force:
            forced[(g, a)] = v
    selected = {}
    while True:
        # one round: walk from the roots through the currently selected versions
        want = dict(forced)
        for g, a, v in top:
            want[(g, a)] = vmax(want.get((g, a), v), v) if (g, a) not in forced else forced[(g, a)]
        for k, v in selected.items():
            if k not in forced:
                want[k] = vmax(want.get(k, v), v)
        seen, level = set(), [(g, a) for g, a, _ in top]
        reached = {}
        while level:
            level = [k for k in dict.fromkeys(level) if k not in seen]
            seen.update(level)
            fetch([(k[0], k[1], want[k]) for k in level])
            nxt = []
            for k in level:
                v = reached[k] = want[k]
                for dg, da, dv in model(k[0], k[1], v)[1]:
                    dk = (dg, da)
                    if dk not in forced:
                        want[dk] = vmax(want.get(dk, dv), dv)
                    nxt.append(dk)
            level = nxt
        # constraints: raise modules already in the graph to the versions other modules align them to
        for k, v in list(reached.items()):
            for ck, cv in _constraints[(k[0], k[1], v)].items():
                if ck in reached and ck not in forced and cv and "${" not in cv:
                    reached[ck] = vmax(reached[ck], cv)
        if reached == selected:
            break
        selected = reached
    # order: every module before the modules it depends on (aapt: earlier -S wins, like Gradle's merge)
    edges = {k: [(dg, da) for dg, da, _ in model(k[0], k[1], v)[1] if (dg, da) in selected]
             for k, v in selected.items()}
    order, done = [], set()
    def visit(k, path=()):
        if k in done or k in path:
            return
        for d in edges[k]:
            visit(d, path + (k,))
        done.add(k); order.append(k)
    for k in sorted(selected):
        visit(k)
    order.reverse()
    lines = []
    for (g, a) in order:
        v = selected[(g, a)]
        packaging = model(g, a, v)[0]
        if packaging == "pom":
            continue
        typ = "<type>aar</type>" if packaging == "aar" else ""
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}"
                     "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    pomfile = os.path.join(ROOT, "pom.xml")
    text = open(pomfile).read()
    begin, end = "<!-- android-deps:begin -->", "<!-- android-deps:end -->"
    i, j = text.index(begin) + len(begin), text.index(end)
    text = text[:i] + "\n" + "\n".join(lines) + "\n    " + text[j:]
    open(pomfile, "w").write(text)
    print(f"{len(lines)} dependencies written to pom.xml "
          f"({sum('<type>aar' in l for l in lines)} AARs)")

main()
