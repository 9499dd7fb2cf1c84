#!/usr/bin/env python3
"""Compiles the ring in one go: SqApplication, the Dagger graph and every app file that left-out.txt's
computed section leaves out and that imports no class that exists nowhere; prints the errors of each
file with the part that owns its package.

usage: tools/ring-check.py [--build-dir DIR]

Kotlin compiles first: each Kotlin file with errors is listed with its first error (and how many more),
then taken out, and the compile runs again until the Kotlin files compile; javac then lists the Java
files with errors. A file whose errors all name a class of a Kotlin file taken out is marked so.
left-out.txt is not changed.
"""
import argparse, os, re, subprocess, sys, time

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
clo = __import__('compute-left-out')
select = clo.select

OWNERS = {  # packages under com.quavalor; the longest prefix wins
    'start': 'common foundation splashscreen onboarding termsandconditions deeplink branchdeeplink featureflag '
             'database push basecomponent support',
    'base': 'ui network baseui databinding picker msl msl_krisflyer_dashboard msl_od_messages mslcreatepassword '
            'mslfeatureflag mslsettingspreference keychain keystore dbencryption dbsupport utility uid sdk krisworld '
            'menu meals inflightmenu livechat livechatresults captureanddiscover elibrary translator basesupport '
            'dynatracesupport firebasesupport glassboxanalytics inappreview languagetranslator loadingspinner '
            'mismatch saa webview',
    'booking': 'booking paywithmiles googlepay alipay savepax seatmap',
    'checkin': 'checkin dangerousgoods seatmapv2 mbseat',
    'flightsearch': 'booking.flightsearch flightsearch flightsearchresults flights odpicker airport recentsearch '
                    'destinationcontent booking.flightselection booking.showflights booking.tripsummary '
                    'booking.costbreakdown orb booking.orb',
    'mytrips': 'mytrips flights.odmessages mbweb mobilefirst base.webview customflightnotification flightstatus '
               'parallel faredeals contactus trip',
    'member': 'base.login krisflyer krisflyerdashboard krisflyerregistration contactverification appengagement '
              'privacypolicy reauthentication moremenu inbox voc insider debug',
}
OWNER_OF = {pkg: owner for owner, pkgs in OWNERS.items() for pkg in pkgs.split()}
APP_DIR = 'src/main/java/com/quavalor/'
GRAPH = ['SqApplication.java', 'common/components/*.java', 'common/modules/*.java']


def owner(rel):
    parts = rel[len(APP_DIR):].split('/')[:-1]
    if not parts:
        return 'start'
    for i in range(len(parts), 0, -1):
        if '.'.join(parts[:i]) in OWNER_OF:
            return OWNER_OF['.'.join(parts[:i])]
    return '?'


def errors_of(build_dir, files):
    """{file: [(line, message)]} of a compile of the build with the files brought in."""
    r = subprocess.run(['mvn', '-B', '-o', 'compile', f'-Dbuild.dir={build_dir}', '-Dparts.include=' + ','.join(files)],
                       cwd=clo.PROJECT, capture_output=True, text=True)
    with open(os.path.join(build_dir, 'compile.log'), 'w') as f:  # every error of the last round
        f.write(r.stdout)
    errors, seen, last = {}, set(), None
    for line in r.stdout.splitlines():
        m = clo.ERR_KT.match(line) or clo.ERR_JAVA.match(line)
        if m:
            rel = os.path.relpath(os.path.realpath(m.group(1)), clo.PROJECT)
            key = (rel, m.group(2), m.group(3), m.group(4))
            last = None if key in seen else [m.group(2), m.group(4)]
            if last:
                seen.add(key)
                errors.setdefault(rel, []).append(last)
        elif last is not None and not line.startswith('['):
            last[1] += ' ' + line.strip()
        else:
            last = None
    if r.returncode and not errors:
        sys.exit('the build failed without a file error:\n' + '\n'.join(r.stdout.splitlines()[-60:]))
    return errors


def row(rel, errs, note=''):
    more = f' (+{len(errs) - 1} more)' if len(errs) > 1 else ''
    msg = re.sub(r'\s+', ' ', errs[0][1]).strip()[:220]
    return f'{owner(rel)} | {rel[len(APP_DIR):] if rel.startswith(APP_DIR) else rel} | {errs[0][0]} | {msg}{more}{note}'


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--build-dir', default=os.path.join(clo.PROJECT, 'target', 'ring'))
    build_dir = os.path.abspath(ap.parse_args().build_dir)
    manual, computed = clo.read_sections()
    all_files = [rel for rel, _ in select.sources(clo.PROJECT)]
    manual_patterns = select.Patterns(clo.patterns_of(manual))
    graph = select.Patterns([APP_DIR + g for g in GRAPH])
    candidates = [rel for rel in all_files if rel.startswith(APP_DIR) and rel in computed
                  and (graph.match(rel) or not manual_patterns.match(rel))]
    left_out = {rel for rel in all_files if manual_patterns.match(rel) or rel in computed}
    built = {rel for rel in all_files if rel not in left_out}
    subprocess.run(['mvn', '-B', '-o', '-q', 'generate-sources', f'-Dbuild.dir={build_dir}'], cwd=clo.PROJECT)
    missing = {}
    # every candidate counts as present: a file leaves only for a class of its own imports that exists nowhere
    ring = clo.static_pass(candidates, left_out - set(candidates), built | set(candidates), build_dir, missing)
    started = time.strftime('%H:%M UTC', time.gmtime())
    kotlin, java, taken_out, rnd = {}, {}, set(), 0
    while True:
        rnd += 1
        errors = errors_of(build_dir, sorted(ring - taken_out))
        kt = {rel: e for rel, e in errors.items() if rel.endswith('.kt')}
        print(f'# round {rnd}: {len(kt)} Kotlin files, {len(errors) - len(kt)} Java files with errors', file=sys.stderr, flush=True)
        for rel, e in kt.items():
            kotlin.setdefault(rel, (rnd, e))
        if not set(kt) & (ring - taken_out):  # javac ran, or the Kotlin errors are in files of the build
            java = {rel: e for rel, e in errors.items() if rel not in kt}
            break
        taken_out |= set(kt)
    kt_names = set()
    for rel in taken_out | set(missing):
        kt_names |= clo.declarations(os.path.join(clo.PROJECT, rel))[1]
    words = lambda s: set(re.findall(r'\w+', s))
    print(f'## Kotlin files with errors of their own when SqApplication, the graph and every left-out app file that '
          f'imports no missing class ({len(ring)}) are compiled at once ({started}, tools/ring-check.py):')
    print('## Owner | file | line | first error (files marked [round n] fail once the files of the rounds before are taken out)')
    for rel, (r, e) in sorted(kotlin.items(), key=lambda kv: (owner(kv[0]), kv[0])):
        print(row(rel, e, f' [round {r}]' if r > 1 else ''))
    print()
    print('## Java files of that set with errors (javac, with the Kotlin files above taken out; '
          '[waits on a file taken out] where every error names a class of those files or of the files below):')
    for rel, e in sorted(java.items(), key=lambda kv: (owner(kv[0]), kv[0])):
        waits = all(words(m) & kt_names for _, m in e)
        print(row(rel, e, ' [waits on a file taken out]' if waits else ''))
    print()
    print('## Files left out of that compile: they import a class that exists nowhere')
    for rel in sorted(missing, key=lambda r: (owner(r), r)):
        print(row(rel, [('-', missing[rel])]))
    print(f'## {len(kotlin)} Kotlin and {len(java)} Java files with errors; {len(missing)} left-out app files import a class '
          f'that exists nowhere')


if __name__ == '__main__':
    main()
