#!/usr/bin/env python3
"""Brings into the build every source file that compiles.

  tools/bring-in.py [BUILD_DIR]

Puts every file of out-of-build.txt back, compiles (kotlinc, then javac), moves each file that
has a compiler error to out-of-build.txt, and repeats until the build is clean. A file that stays
out keeps the reason written after '#' on its line. Run it after each piece of work.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "out-of-build.txt")
build = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
FILE = re.compile(re.escape(build) + r"/build-src/([^\s:\]]+\.(?:kt|java))")


def read_list():
    entries = {}
    for line in open(LIST, encoding="utf-8"):
        path, _, reason = line.partition("#")
        if path.strip():
            entries[path.strip()] = reason.strip()
    return entries


def write_list(paths, reasons):
    with open(LIST, "w", encoding="utf-8") as f:
        for p in sorted(paths):
            f.write(f"{p}  # {reasons[p]}\n" if reasons.get(p) else p + "\n")


def source(rel):
    for root in ("src/main/java", "stubs"):
        if os.path.exists(os.path.join(ROOT, root, rel)):
            return f"{root}/{rel}"
    return None


reasons = read_list()
out = set()
write_list(out, reasons)
for round_no in range(1, 200):
    run = subprocess.run(["mvn", "-B", "-q", "compile", f"-Dbuild.dir={build}"], cwd=ROOT,
                         capture_output=True, text=True)
    log = run.stdout + run.stderr
    failing = set()
    for line in log.splitlines():
        if line.startswith(("[ERROR]", "e:", "error:")) or "File being compiled" in line:
            for rel in FILE.findall(line):
                path = source(rel)
                if path:
                    failing.add(path)
    print(f"round {round_no}: {len(failing)} files with errors, {len(out) + len(failing)} out", flush=True)
    if not failing:
        if run.returncode != 0:
            sys.stderr.write(log[-6000:])
            sys.exit("the build failed with no error in a source file")
        break
    out |= failing
    write_list(out, reasons)
ins = sum(1 for r in ("src/main/java", "stubs") for _, _, fs in os.walk(os.path.join(ROOT, r))
          for f in fs if f.endswith((".kt", ".java")))
print(f"in the build: {ins - len(out)} files; out: {len(out)}")
