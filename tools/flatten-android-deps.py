#!/usr/bin/env python3
"""Flatten Android (AAR + jar) dependencies for a plain Maven build.

The POMs of AARs list their AAR dependencies without <type>aar</type> (Gradle reads .module metadata instead),
and Play services POMs pin exact ranges such as [17.0.0] that Maven cannot mediate. So this walks the POMs
itself: every compile/runtime, non-optional dependency, transitively, keeping the HIGHEST version of every
groupId:artifactId (Gradle's rule; a range counts as its lower bound), and reads each POM's <packaging> for
aar or jar. A version missing from the registry moves to the next one that exists. It prints a flat
<dependency> list, each entry with <exclusions>*</exclusions>, to paste between the markers of pom.xml.

usage: tools/flatten-android-deps.py tools/android-deps.txt > target/flat-deps.xml
(a line that ends with !alone is taken without what it depends on)
"""
import os, re, subprocess, sys, urllib.request
import xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
REPO = 'https://repo.maven.apache.org/maven2'
SKIP = {('org.jetbrains.kotlin', 'kotlin-stdlib-common')}


def vkey(v):
    key = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit():
            key.append((2, int(p), ''))
        else:
            m = re.match(r'([a-zA-Z]+)(\d*)', p)
            q = m.group(1).lower() if m else p
            key.append((0 if q in ('alpha', 'beta', 'rc', 'm') else -1, int(m.group(2)) if m and m.group(2) else 0, q))
    key.append((1, 0, ''))
    return key


def fetch(g, a, v, ext):
    p = f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    if not os.path.exists(p):
        try:
            data = urllib.request.urlopen(f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}", timeout=60).read()
        except Exception:
            return None
        os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, 'wb').write(data)
    return p


def versions(g, a):
    try:
        xml = urllib.request.urlopen(f"{REPO}/{g.replace('.', '/')}/{a}/maven-metadata.xml", timeout=60).read().decode()
    except Exception:
        return []
    return re.findall(r'<version>([^<]+)</version>', xml)


def pick_existing(g, a, v):
    if fetch(g, a, v, 'pom'):
        return v
    vs = sorted((x for x in versions(g, a) if vkey(x) >= vkey(v)), key=vkey)
    stable = [x for x in vs if not re.search(r'alpha|beta|rc', x, re.I)]
    for nv in stable + vs:
        if fetch(g, a, nv, 'pom'):
            print(f'NOTE: {g}:{a}:{v} missing in the registry -> {nv}', file=sys.stderr)
            return nv
    sys.exit(f'ERROR: {g}:{a}:{v} not in the registry and no higher version either')


def strip(tag):
    return tag.split('}')[-1]


def child(el, name):
    for c in el:
        if strip(c.tag) == name:
            return c
    return None


def text(el, name):
    c = child(el, name)
    return c.text.strip() if c is not None and c.text else None


def model(g, a, v):
    """(packaging, properties, [(g, a, v, scope, optional)]) of a POM, with its parents' properties."""
    root = ET.parse(fetch(g, a, v, 'pom')).getroot()
    props = {}
    parent = child(root, 'parent')
    managed = {}
    if parent is not None:
        pg, pa, pv = text(parent, 'groupId'), text(parent, 'artifactId'), text(parent, 'version')
        if fetch(pg, pa, pv, 'pom'):
            _, pprops, _, pmanaged = model(pg, pa, pv)
            props.update(pprops)
            managed.update(pmanaged)
        props['project.parent.version'] = pv
    props.update({'project.version': v, 'project.groupId': g, 'pom.version': v})
    ps = child(root, 'properties')
    if ps is not None:
        for c in ps:
            props[strip(c.tag)] = (c.text or '').strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    dm = child(root, 'dependencyManagement')
    if dm is not None and child(dm, 'dependencies') is not None:
        for d in child(dm, 'dependencies'):
            managed[(sub(text(d, 'groupId') or ''), sub(text(d, 'artifactId') or ''))] = sub(text(d, 'version') or '')
    deps = []
    ds = child(root, 'dependencies')
    if ds is not None:
        for d in ds:
            dg, da = sub(text(d, 'groupId') or ''), sub(text(d, 'artifactId') or '')
            dv = sub(text(d, 'version') or managed.get((dg, da), ''))
            deps.append((dg, da, dv, text(d, 'scope') or 'compile', (text(d, 'optional') or 'false') == 'true'))
    pk = text(root, 'packaging') or 'jar'
    return {'bundle': 'jar', 'maven-plugin': 'jar'}.get(pk, pk), props, deps, managed


def lower_bound(v):
    m = re.match(r'^[\[(]\s*([^,\])]*)', v)
    return m.group(1).strip() if m else v


def dep_xml(g, a, v, t):
    s = f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
    if t != 'jar':
        s += f"<type>{t}</type>"
    return s + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"


def main():
    chosen = {}
    todo = []
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if line:
            alone = line.endswith('!alone')  # taken without what it depends on
            g, a, v = line.replace('!alone', '').strip().split(':')[:3]
            if alone:
                v = pick_existing(g, a, v)
                chosen[(g, a)] = (v, model(g, a, v)[0])
            else:
                todo.append((g, a, pick_existing(g, a, v)))
    while todo:
        g, a, v = todo.pop()
        cur = chosen.get((g, a))
        if cur is not None and vkey(cur[0]) >= vkey(v):
            continue
        pk, _, deps, _ = model(g, a, v)
        chosen[(g, a)] = (v, pk)
        for dg, da, dv, scope, optional in deps:
            if scope in ('compile', 'runtime') and not optional and dv and (dg, da) not in SKIP:
                dv = lower_bound(dv)
                c = chosen.get((dg, da))
                if c is None or vkey(dv) > vkey(c[0]):
                    todo.append((dg, da, pick_existing(dg, da, dv)))
    print(f'{len(chosen)} artifacts', file=sys.stderr)
    print('    <!-- generated by tools/flatten-android-deps.py: highest version of each artifact, aar/jar from its POM packaging -->')
    for (g, a), (v, t) in sorted(chosen.items()):
        print(dep_xml(g, a, v, t))


main()
