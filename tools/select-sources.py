#!/usr/bin/env python3
"""Fills the build's source folder with links to every .java/.kt file of src/main/java and stubs/
that left-out.txt does not leave out.

usage: select-sources.py <project dir> <source folder to fill> [patterns to compile anyway, comma-separated]

left-out.txt holds one path or pattern a line, relative to the project, then '#' and the reason.
'*' matches within one folder, '**' across folders. A pattern given as the third argument brings
the files it matches back in, so that a part can be compiled before its lines leave the list.
"""
import os, re, shutil, sys

ROOTS = ('src/main/java', 'stubs')


def pattern_regex(p):
    out, i = '', 0
    while i < len(p):
        if p.startswith('**', i):
            out += '.*'
            i += 2
        elif p[i] == '*':
            out += '[^/]*'
            i += 1
        else:
            out += re.escape(p[i])
            i += 1
    return re.compile(out + '$')


class Patterns:
    def __init__(self, lines):
        self.exact, self.globs = set(), []
        for p in lines:
            if '*' in p:
                self.globs.append(pattern_regex(p))
            else:
                self.exact.add(p.rstrip('/'))

    def match(self, path):
        if path in self.exact:
            return True
        parts = path.split('/')
        if any('/'.join(parts[:i]) in self.exact for i in range(1, len(parts))):
            return True
        return any(g.match(path) for g in self.globs)


def read_left_out(project):
    lines = []
    with open(os.path.join(project, 'left-out.txt'), encoding='utf-8') as f:
        for line in f:
            p = line.split('#', 1)[0].strip()
            if p:
                lines.append(p)
    return lines


def sources(project):
    for root in ROOTS:
        base = os.path.join(project, root)
        for d, _, files in os.walk(base):
            for f in files:
                if f.endswith(('.java', '.kt')):
                    full = os.path.join(d, f)
                    yield os.path.relpath(full, project), os.path.relpath(full, base)


def selected(project, include=()):
    left_out = Patterns(read_left_out(project))
    brought_in = Patterns([p for p in include if p])
    for rel, inner in sources(project):
        if not left_out.match(rel) or brought_in.match(rel):
            yield rel, inner


def main():
    project, out = sys.argv[1], sys.argv[2]
    include = sys.argv[3].split(',') if len(sys.argv) > 3 else []
    shutil.rmtree(out, ignore_errors=True)
    n = 0
    for rel, inner in selected(project, include):
        dest = os.path.join(out, inner)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(os.path.join(os.path.abspath(project), rel), dest)
        n += 1
    print(f'select-sources: {n} files')


if __name__ == '__main__':
    main()
