#!/usr/bin/env python3
"""Recomputes scripts/held-out.txt: compiles (mvn -o compile), holds out each file of src/main/java or stubs/ that fails with
the first error it gives as its gap, and repeats until the build compiles.
usage: scripts/hold-out.py [--keep] (--keep starts from the present list instead of an empty one)"""
import os, re, subprocess, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(BASE, 'scripts/held-out.txt')
ERR = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.(?:kt|java))[:\s]*[\(\[](\d+)[,\s]*\d+[\)\]] (.*)$')


def read():
    held = {}
    for line in open(LIST, encoding='utf-8'):
        if line.strip() and not line.startswith('#'):
            path, _, gap = line.partition(':')
            held[path.strip()] = gap.strip()
    return held


def write(held):
    with open(LIST, 'w', encoding='utf-8') as f:
        f.write('# Source files held out of the build, each with the gap that holds it out (scripts/hold-out.py)\n')
        for path in sorted(held):
            f.write(f'{path}: {held[path]}\n')


def gap_of(messages):
    for m in messages:
        u = re.match(r"Unresolved reference '?(\w+)'?", m) or re.match(r'cannot find symbol', m)
        if u and u.groups():
            return f'needs {u.group(1)}'
    return messages[0][:160]


held = read() if '--keep' in sys.argv else {}
while True:
    write(held)
    out = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], cwd=BASE, capture_output=True, text=True).stdout
    errors = {}
    lines = out.splitlines()
    for i, line in enumerate(lines):
        m = ERR.match(line)
        if not m:
            continue
        path = os.path.relpath(m.group(1), os.path.join(BASE, 'target/app-sources'))
        path = next((os.path.join(top, path) for top in ('src/main/java', 'stubs')
                     if os.path.exists(os.path.join(BASE, top, path))), path)
        msg = m.group(3)
        if msg == 'cannot find symbol' and i + 1 < len(lines) and 'symbol:' in lines[i + 1]:
            msg = 'needs ' + lines[i + 1].split('symbol:')[1].strip().split()[-1]
        errors.setdefault(path, []).append(msg)
    new = {p: gap_of(ms) for p, ms in errors.items() if p.startswith(('src/main/java/', 'stubs/'))}
    other = [p for p in errors if not p.startswith(('src/main/java/', 'stubs/'))]
    if other:
        sys.exit('errors outside src/main/java and stubs: ' + ', '.join(other))
    if not new:
        if '[ERROR]' in out or 'BUILD FAILURE' in out:
            print(out[-3000:])
            sys.exit(1)
        break
    held.update(new)
    print(f'held out {len(new)} more ({len(held)} in all)', file=sys.stderr)
print(f'{len(held)} files held out; the rest compiles', file=sys.stderr)
