#!/usr/bin/env python3
"""Compute the flat, pinned closure of the Android (AAR) dependencies from their POMs.

Usage: closure.py roots.txt > deps.xml
roots.txt: lines 'group:artifact:version' (the pins; the first version named for a g:a wins).
Walks POMs of groups in ANDROID_GROUPS transitively (compile+runtime scopes), taking the pinned
version if pinned, otherwise the highest version asked for.  Prints <dependency> elements with
type aar/jar from each POM's packaging and a '*:*' exclusion, so Maven never walks these POMs itself
(their untyped AAR deps and [x] version ranges conflict).  Non-Android deps (kotlin, coroutines,
okhttp, ...) are printed without exclusions so Maven resolves their (jar-only) trees itself.
"""
import os, re, subprocess, sys, tempfile
from xml.etree import ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
ANDROID_GROUPS = ("androidx.", "com.google.android.material", "io.insert-koin", "io.coil-kt", "io.github.scwang90", "com.google.android.flexbox", "com.journeyapps", "com.geyifeng", "com.jaredrummler", "com.github.bumptech", "com.davemorrissey", "io.github.lucksiege", "com.tencent", "org.greenrobot", "com.google.android.exoplayer")

def is_android(g): return any(g == p.rstrip('.') or g.startswith(p) for p in ANDROID_GROUPS)

def vkey(v):
    parts = re.split(r'[.-]', v)
    out = []
    for p in parts:
        out.append((0, int(p), '') if p.isdigit() else (-1, 0, p))   # 1.0.0-rc01 < 1.0.0
    return out + [(0, -1, '')]  # release > prerelease of same numbers
def vmax(a, b): return a if vkey(a) >= vkey(b) else b

def pom_path(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(gavs):
    need = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not need: return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" for g, a, v in need)
    d = tempfile.mkdtemp()
    open(f"{d}/pom.xml", "w").write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(["mvn", "-B", "-q", "-f", f"{d}/pom.xml", "dependency:resolve", "-Dmdep.skip=false"], capture_output=True, text=True)
    for x in need:
        if not os.path.exists(pom_path(*x)): print(f"MISSING POM {x}", file=sys.stderr)

def parse(g, a, v):
    t = open(pom_path(g, a, v)).read()
    t = re.sub(r'xmlns="[^"]*"', '', t, count=1)
    root = ET.fromstring(t)
    pk = root.findtext('packaging') or 'jar'
    deps = []
    for d in root.findall('./dependencies/dependency'):
        sc = d.findtext('scope') or 'compile'
        if sc not in ('compile', 'runtime') or (d.findtext('optional') or '') == 'true': continue
        dv = (d.findtext('version') or '').strip()
        if dv.startswith('${'): dv = ''
        dv = dv.strip('[]()').split(',')[0]
        deps.append((d.findtext('groupId'), d.findtext('artifactId'), dv, d.findtext('type') or ''))
    return pk, deps

pins, order, gpins, subst = {}, [], {}, {}
for line in open(sys.argv[1]):
    line = line.split('#')[0].strip()
    if not line: continue
    if '=>' in line:                      # 'g:a => g2:a2': use g2:a2 wherever g:a is asked for
        x, y = [p.strip() for p in line.split('=>')]
        subst[tuple(x.split(':'))] = tuple(y.split(':')); continue
    g, a, v = line.split(':')
    if a == '*': gpins[g] = v; continue   # 'g:*:v': every artifact of group g at v
    if (g, a) not in pins: pins[(g, a)] = v; order.append((g, a))

def pinned(key, dv):
    if key in pins: return pins[key]
    if key[0] in gpins: return gpins[key[0]]
    return None

want = {ga: pins[ga] for ga in order}      # android ga -> version
asked = {}                                  # ga -> max asked version (for report)
external = {}                               # non-android ga -> max version
done = {}
frontier = list(order)
while frontier:
    fetch([(g, a, want[(g, a)]) for g, a in frontier])
    nxt = []
    for g, a in frontier:
        v = want[(g, a)]
        if (g, a) in done and done[(g, a)][0] == v: continue
        if not os.path.exists(pom_path(g, a, v)): done[(g, a)] = (v, 'missing', []); continue
        pk, deps = parse(g, a, v)
        # a Kotlin-multiplatform root that names its own -android/-jvm variant: keep only the variant
        own = [d for d in deps if d[0] == g and d[1] in (a + '-android', a + '-jvm')]
        if own:
            own.sort(key=lambda d: not d[1].endswith('-android'))
            deps = own[:1]; pk = 'pom'
        done[(g, a)] = (v, pk, deps)
        for dg, da, dv, dt in deps:
            if (dg, da) in subst: dg, da = subst[(dg, da)]
            key = (dg, da)
            if dv: asked[key] = vmax(asked.get(key, dv), dv)
            if not is_android(dg):
                if dv: external[key] = vmax(external.get(key, dv), dv)
                else: external.setdefault(key, '')
                continue
            nv = pinned(key, dv) or vmax(want.get(key, dv or '0'), dv or '0')
            if want.get(key) != nv or key not in done:
                want[key] = nv
                if key not in nxt: nxt.append(key)
    frontier = nxt

print("<!-- generated by tools/closure.py: Android deps, flat, each with all transitive deps excluded -->")
for (g, a) in sorted(done):
    v, pk, _ = done[(g, a)]
    if pk == 'missing': print(f"<!-- MISSING {g}:{a}:{v} -->"); continue
    if pk == 'pom': print(f"<!-- {g}:{a}:{v}: KMP root or pom, left out -->"); continue
    typ = '<type>aar</type>' if pk == 'aar' else ''
    note = ''
    if (g, a) in asked and vkey(asked[(g, a)]) > vkey(v): note = f' <!-- asked up to {asked[(g,a)]} -->'
    print(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>{note}')
print("<!-- non-Android deps they ask for (highest version asked); Maven resolves their own trees -->")
for (g, a) in sorted(external):
    print(f'<!-- external {g}:{a}:{external[(g, a)]} -->')
