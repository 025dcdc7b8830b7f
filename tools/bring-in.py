#!/usr/bin/env python3
"""Brings into the build every source file that compiles.

  tools/bring-in.py [BUILD_DIR]

Puts back every file of out-of-build.txt but those whose line gives, after '#', a reason to stay out
for good; compiles (kotlinc, then javac, then the tests); moves each file that has a compiler error
to out-of-build.txt; and repeats until the build is clean. Run it after each piece of work.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "out-of-build.txt")
build = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
FILE = re.compile(re.escape(build) + r"/build-(src|test-src)/([^\s:\]]+\.(?:kt|java))")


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


def source(tree, rel):
    for root in (("src/test/java",) if tree == "test-src" else ("src/main/java", "stubs")):
        if os.path.exists(os.path.join(ROOT, root, rel)):
            return f"{root}/{rel}"
    return None


reasons = read_list()
out = {p for p, r in reasons.items() if r and os.path.exists(os.path.join(ROOT, p))}
write_list(out, reasons)
for round_no in range(1, 200):
    run = subprocess.run(["mvn", "-B", "-q", "test-compile", f"-Dbuild.dir={build}"], cwd=ROOT,
                         capture_output=True, text=True)
    log = run.stdout + run.stderr
    failing = set()
    for line in log.splitlines():
        if line.startswith(("[ERROR]", "e:", "error:")) or "File being compiled" in line:
            for tree, rel in FILE.findall(line):
                path = source(tree, rel)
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
ins = sum(1 for r in ("src/main/java", "stubs", "src/test/java") for _, _, fs in os.walk(os.path.join(ROOT, r))
          for f in fs if f.endswith((".kt", ".java")))
print(f"in the build: {ins - len(out)} files; out: {len(out)}")
