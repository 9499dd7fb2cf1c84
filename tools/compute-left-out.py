#!/usr/bin/env python3
"""Computes the file-level part of left-out.txt for the app: compile, leave out what fails, repeat
until the rest compiles.

usage: tools/compute-left-out.py [--scope PATTERN] [--build-dir DIR] [--no-static]

The scope (default: the whole app, src/main/java/com/quavalor/**) is what is computed again: the
lines above the section and the computed lines outside the scope are kept as written; within the
scope, every file that the lines above do not leave out is a candidate (so a part is recomputed
with --scope 'src/main/java/com/quavalor/baseui/**'). First a reading of the imports leaves out each file that imports a type that exists
nowhere, or only in a file left out (--no-static skips it). Then Maven compiles (Kotlin, then
Java) into the build dir; every file with an error is left out with the error as its reason, and
the compile runs again, until it passes. left-out.txt is rewritten after each round.
"""
import argparse, os, re, subprocess, sys, zipfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
select = __import__('select-sources')

MARK = '# ---- computed by tools/compute-left-out.py: files of the app that do not compile yet, and why ----'
PROJECT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP = 'src/main/java/com/quavalor/**'
JDK_PREFIXES = ('java.', 'javax.', 'jdk.', 'sun.', 'org.w3c.', 'org.xml.', 'org.json.', 'kotlin.')


def read_sections():
    manual, computed = [], {}
    in_computed = False
    with open(os.path.join(PROJECT, 'left-out.txt'), encoding='utf-8') as f:
        for line in f:
            line = line.rstrip('\n')
            if line == MARK:
                in_computed = True
            elif in_computed:
                p, _, why = line.partition('#')
                if p.strip():
                    computed[p.strip()] = why.strip()
            else:
                manual.append(line)
    while manual and not manual[-1].strip():
        manual.pop()
    return manual, computed


def write_sections(manual, computed):
    with open(os.path.join(PROJECT, 'left-out.txt'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(manual) + '\n\n' + MARK + '\n')
        for p in sorted(computed):
            f.write(f'{p}  # {computed[p]}\n')


def patterns_of(lines):
    return [l.split('#', 1)[0].strip() for l in lines if l.split('#', 1)[0].strip()]


KT_DECL = re.compile(r'^(?:@[\w.]+(?:\([^)]*\))?\s+)*(?:(?:public|internal|private|protected|open|abstract|sealed|data|enum|annotation|inline|value|inner|expect|actual|final|fun)\s+)*'
                     r'(?:class|interface|object|typealias)\s+`?(\w+)', re.M)
KT_TOP = re.compile(r'^(?:(?:public|internal|private|inline|suspend|operator|infix|tailrec|const|lateinit|external)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?`?(\w+)', re.M)
JAVA_DECL = re.compile(r'^(?:@[\w.]+(?:\([^)]*\))?\s+)*(?:(?:public|final|abstract|sealed|non-sealed|strictfp)\s+)*(?:class|interface|enum|record|@interface)\s+(\w+)', re.M)
IMPORT = re.compile(r'^import\s+(static\s+)?([\w.]+)(\.\*)?(?:\s+as\s+\w+)?\s*;?\s*$', re.M)
PACKAGE = re.compile(r'^package\s+([\w.]+)', re.M)


def declarations(path):
    """(package, top-level types, top-level kotlin members) of a source file."""
    try:
        s = open(path, encoding='utf-8', errors='replace').read()
    except OSError:
        return '', set(), set()
    m = PACKAGE.search(s)
    pkg = m.group(1) if m else ''
    if path.endswith('.kt'):
        return pkg, set(KT_DECL.findall(s)) | {os.path.basename(path)[:-3].split('.')[0] + 'Kt'}, set(KT_TOP.findall(s))
    return pkg, set(JAVA_DECL.findall(s)) | {os.path.basename(path)[:-5]}, set()


def imports(path):
    s = open(path, encoding='utf-8', errors='replace').read()
    return [(bool(m.group(1)), m.group(2), bool(m.group(3))) for m in IMPORT.finditer(s)]


def classpath_index(build_dir):
    """class names and packages on the compile class path (jars, AAR classes, generated R)."""
    out = os.path.join(build_dir, 'cp.txt')
    r = subprocess.run(['mvn', '-B', '-o', '-q', 'dependency:build-classpath', f'-Dmdep.outputFile={out}',
                        f'-Dbuild.dir={build_dir}'], cwd=PROJECT, capture_output=True, text=True)
    if r.returncode:
        sys.exit(r.stdout + r.stderr)
    classes, packages = set(), set()
    facades = {}  # package -> [(jar, entry)] of Kotlin file facades (*Kt), which hold top-level functions

    def add(name):
        name = name[:-6].replace('/', '.').replace('$', '.')
        classes.add(name)
        packages.add(name.rsplit('.', 1)[0])
    for jar in open(out).read().strip().split(':'):
        if jar.endswith('.jar') and os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith('.class'):
                        add(n)
                        if n.endswith('Kt.class') and '$' not in n:
                            facades.setdefault(n.rsplit('/', 1)[0].replace('/', '.'), []).append((jar, n))
    for base in (os.path.join(build_dir, 'classes'),):
        for d, _, fs in os.walk(base):
            for f in fs:
                if f.endswith('.class'):
                    rel = os.path.relpath(os.path.join(d, f), base)
                    add(rel)
                    if f.endswith('Kt.class') and '$' not in f:
                        facades.setdefault(os.path.dirname(rel).replace('/', '.'), []).append((None, os.path.join(d, f)))
    rdir = os.path.join(build_dir, 'generated-sources', 'r')
    for d, _, fs in os.walk(rdir):
        if 'R.java' in fs:
            pkg = os.path.relpath(d, rdir).replace('/', '.')
            classes.add(pkg + '.R')
            packages.add(pkg)
    return classes, packages, facades


def top_level_function(facades, name):
    """whether a Kotlin file facade of the class path declares the function name (e.g. an inline
    builder such as androidx.work.OneTimeWorkRequestBuilder, whose name starts with a capital)."""
    owner, _, fn = name.rpartition('.')
    for jar, entry in facades.get(owner, ()):
        if jar is None:
            with open(entry, 'rb') as f:
                content = f.read()
        else:
            with zipfile.ZipFile(jar) as z:
                content = z.read(entry)
        if fn.encode() in content:
            return True
    return False


def static_pass(candidates, left_out_files, built, build_dir, computed):
    """leaves out the candidates that import what exists nowhere, or only in left-out files.
    built: the files outside the scope that the build compiles (stubs, SDKs brought in)."""
    cp_classes, cp_packages, facades = classpath_index(build_dir)
    decl = {}
    for rel in set(candidates) | left_out_files | built:
        decl[rel] = declarations(os.path.join(PROJECT, rel))
    in_build = {}  # fqcn or package.member -> file

    def index(files):
        in_build.clear()
        pkgs = set()
        for rel in files:
            pkg, types, members = decl[rel]
            pkgs.add(pkg)
            for t in types | members:
                in_build[f'{pkg}.{t}'] = rel
        return pkgs
    everywhere = {}
    for rel, (pkg, types, members) in decl.items():
        for t in types | members:
            everywhere.setdefault(f'{pkg}.{t}', rel)
    imps = {rel: imports(os.path.join(PROJECT, rel)) for rel in candidates}
    alive = set(candidates)
    while True:
        pkgs = index(alive | built) | cp_packages
        dropped = {}
        for rel in alive:
            for static, name, star in imps[rel]:
                if name.startswith(JDK_PREFIXES) and not name.startswith('kotlinx.android.synthetic'):
                    continue
                if star:
                    ok = name in pkgs or name in in_build or name in cp_classes
                    if not ok and static:  # members of a nested class (R-like holders: X.id.*)
                        parts = name.split('.')
                        ok = any('.'.join(parts[:i]) in in_build for i in range(len(parts) - 1, 1, -1))
                else:
                    parts = name.split('.')
                    ok = any('.'.join(parts[:i]) in in_build or '.'.join(parts[:i]) in cp_classes
                             for i in range(len(parts), 1, -1))
                    if not ok and (static or parts[-1][:1].islower()):
                        owner = '.'.join(parts[:-1])  # a member: its class or package must be there
                        ok = owner in in_build or owner in cp_classes or owner in pkgs
                    if not ok and rel.endswith('.kt'):
                        ok = top_level_function(facades, name)
                if not ok:
                    where = everywhere.get(name)
                    dropped[rel] = f'uses {name}, which is left out ({where})' if where else f'imports {name}, which exists nowhere'
                    break
        if not dropped:
            return alive
        for rel, why in dropped.items():
            computed[rel] = why
        alive -= set(dropped)


ERR_KT = re.compile(r'^\[ERROR\] file://(/\S+?\.kt):(\d+):(\d+) (.*)$')
ERR_JAVA = re.compile(r'^\[ERROR\] (/\S+?\.java):\[(\d+),(\d+)\] (.*)$')


def compile_errors(build_dir):
    r = subprocess.run(['mvn', '-B', '-o', 'compile', f'-Dbuild.dir={build_dir}'], cwd=PROJECT,
                       capture_output=True, text=True)
    if r.returncode == 0:
        return {}
    errors = {}
    for line in r.stdout.splitlines():
        m = ERR_KT.match(line) or ERR_JAVA.match(line)
        if m:
            rel = os.path.relpath(os.path.realpath(m.group(1)), PROJECT)
            msg = re.sub(r'\s+', ' ', m.group(4)).strip()
            errors.setdefault(rel, f'does not compile: {msg[:150]} (line {m.group(2)})')
    if not errors:
        sys.exit('the build failed without a file error:\n' + '\n'.join(r.stdout.splitlines()[-60:]))
    return errors


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--scope', default=APP, help='one pattern, or several separated by commas')
    ap.add_argument('--build-dir', default=os.path.join(PROJECT, 'target', 'left-out'))
    ap.add_argument('--no-static', action='store_true')
    ap.add_argument('--resume', action='store_true', help='keep the lines of the scope too, and go on compiling')
    a = ap.parse_args()
    build_dir = os.path.abspath(a.build_dir)
    manual, old_computed = read_sections()
    scopes = [p.strip() for p in a.scope.split(',') if p.strip()]
    scope = select.Patterns(scopes)
    app = select.Patterns([APP])
    # lines of the computed section outside the scope stay as they are
    kept = {p: why for p, why in old_computed.items() if a.resume or not scope.match(p)}
    manual_patterns = select.Patterns([p for p in patterns_of(manual) if p not in scopes])
    all_files = [rel for rel, _ in select.sources(PROJECT)]
    candidates = [rel for rel in all_files if scope.match(rel) and not manual_patterns.match(rel)]
    manual = [l for l in manual if l.split('#', 1)[0].strip() not in scopes]
    computed = dict(kept)
    write_sections(manual, computed)
    # a first build fills the class path (AAR classes, R) that the static pass reads
    subprocess.run(['mvn', '-B', '-o', '-q', 'generate-sources', f'-Dbuild.dir={build_dir}'], cwd=PROJECT)
    if not a.no_static and not a.resume:
        left_out_files = {rel for rel in all_files if manual_patterns.match(rel)} | set(kept)
        built = {rel for rel in all_files if not scope.match(rel) and rel not in left_out_files}
        alive = static_pass(candidates, left_out_files, built, build_dir, computed)
        print(f'static pass: {len(alive)} of {len(candidates)} candidates left', flush=True)
        write_sections(manual, computed)
    rnd = 0
    while True:
        rnd += 1
        errors = compile_errors(build_dir)
        print(f'round {rnd}: {len(errors)} files with errors', flush=True)
        if not errors:
            break
        # a file of the app outside the scope may fail because a file of the scope left: it leaves too
        outside = [f'{rel}: {why}' for rel, why in errors.items() if not scope.match(rel) and not app.match(rel)]
        if outside:
            sys.exit('errors outside the app, to mend by hand:\n' + '\n'.join(outside))
        computed.update(errors)
        write_sections(manual, computed)
    print(f'{len(computed)} files left out, {len(candidates) - len(computed)} of the scope compile')


if __name__ == '__main__':
    main()
