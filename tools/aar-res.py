#!/usr/bin/env python3
"""Prepares the AARs' resources for Debian's aapt (run by tools/prepare.sh, step 3).

  tools/aar-res.py prepare BUILD_DIR FRAMEWORK_RES_APK ANDROID_ALL_JAR
      copies BUILD_DIR/aar-jars/<aar>/res to BUILD_DIR/aar-res/<aar>/res, rewriting the few constructs that
      aapt (Android 10) and its framework (API 29) lack, and writes BUILD_DIR/aar-res/aapt-args (-S dirs,
      dependents first: more R.txt symbols first);
  tools/aar-res.py r BUILD_DIR PACKAGE...
      gives the R.java that aapt wrote for PACKAGE... the attributes that stood in for newer framework
      attributes, and writes each AAR package's R.java from its R.txt.

The rewrites keep every resource name and value the classes read:
  - <macro> (aapt2's compile-time text macros) are expanded where they are used, then dropped;
  - <id name="x"/> becomes <item type="id" name="x"/>, format="" on android: attrs is dropped, and an id used
    in a file before the line that declares it is written @+id, a <dimen> holding a fraction is written
    <item type="dimen" format="fraction"> (aapt 1 syntax);
  - references to framework colors newer than API 29 (@android:color/system_*) become the value that
    android-all (the framework Robolectric runs) gives them;
  - theme items that set framework attributes newer than API 29 (android:windowSplashScreen*) are dropped;
  - in a declare-styleable, a framework attribute newer than API 29 (android:lStar) is declared as the last
    API 29 attribute, and `r` puts the real id and field name back into R (the order stays sorted);
  - in a color state list, android:lStar (newer than API 29) is written as app:lStar, which
    ColorStateListInflaterCompat reads in its place.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

STAND_IN = 'identifier'  # the highest public attr of API 29 (0x01010606): below every newer attr


def framework29(fw):
    out = subprocess.run(['aapt', 'dump', 'resources', fw], capture_output=True, text=True).stdout
    return {m.group(1) for m in re.finditer(r'spec resource 0x\w+ android:(\S+): flags=0x4', out)}


def strpool(b, o):
    _, hs, _, cnt, _, flags, so, _ = struct.unpack_from('<HHIIIIII', b, o)
    utf8 = flags & 0x100
    out = []
    for x in struct.unpack_from('<%dI' % cnt, b, o + hs):
        p = o + so + x
        if utf8:
            p += 2 if b[p] & 0x80 else 1
            n = b[p]
            if n & 0x80:
                n = ((n & 0x7f) << 8) | b[p + 1]; p += 2
            else:
                p += 1
            out.append(b[p:p + n].decode('utf-8', 'replace'))
        else:
            n = struct.unpack_from('<H', b, p)[0]; p += 2
            if n & 0x8000:
                n = ((n & 0x7fff) << 16) | struct.unpack_from('<H', b, p)[0]; p += 2
            out.append(b[p:p + 2 * n].decode('utf-16le', 'replace'))
    return out


def framework_values(jar, want):
    """name -> (data type, data) of the default-config entries of type `want` in android-all's resources.arsc."""
    b = zipfile.ZipFile(jar).read('resources.arsc')
    res = {}
    o = struct.unpack_from('<HHII', b, 0)[1]
    while o < len(b):
        t, hs, sz = struct.unpack_from('<HHI', b, o)
        if t == 0x0200:
            ts, _, ks = struct.unpack_from('<III', b, o + 12 + 256)
            types, keys = strpool(b, o + ts), strpool(b, o + ks)
            p = o + hs
            while p < o + sz:
                ct, chs, csz = struct.unpack_from('<HHI', b, p)
                if ct == 0x0201:
                    tid, flags, _, ec, es = struct.unpack_from('<BBHII', b, p + 8)
                    cfgsz = struct.unpack_from('<I', b, p + 20)[0]
                    if types[tid - 1] == want and not any(b[p + 24:p + 20 + cfgsz]):
                        ip = p + chs
                        if flags & 1:  # sparse
                            ents = [struct.unpack_from('<HH', b, ip + 4 * i) for i in range(ec)]
                            ents = [(i, q * 4) for i, q in ents]
                        elif flags & 2:  # 16-bit offsets
                            ents = [(i, struct.unpack_from('<H', b, ip + 2 * i)[0]) for i in range(ec)]
                            ents = [(i, q * 4) for i, q in ents if q != 0xffff]
                        else:
                            ents = [(i, struct.unpack_from('<I', b, ip + 4 * i)[0]) for i in range(ec)]
                            ents = [(i, q) for i, q in ents if q != 0xffffffff]
                        for i, q in ents:
                            e = p + es + q
                            esz, ef, kidx = struct.unpack_from('<HHI', b, e)
                            if ef & 8:  # compact entry
                                res[keys[esz]] = (ef >> 8, kidx)
                            elif not ef & 1:
                                _, _, dt, data = struct.unpack_from('<HBBI', b, e + 8)
                                res[keys[kidx]] = (dt, data)
                p += csz
        o += sz
    return res


def literal(dt, data):
    if 28 <= dt <= 31:  # TYPE_INT_COLOR_*
        return '#%08x' % data
    raise ValueError('not a color: type %d' % dt)


def rewrite(text, values, fw, colors, problems, where):
    if values:
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
        text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', text)

        def styleable(m):
            return re.sub(r'<attr name="android:(\w+)"\s*/>',
                          lambda a: a.group(0) if 'attr/' + a.group(1) in fw else
                          '<attr name="android:%s"/><!-- stands for android:%s -->' % (STAND_IN, a.group(1)), m.group(0))
        text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)
        # theme items for framework attributes newer than API 29
        text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>',
                      lambda m: m.group(0) if 'attr/' + m.group(1) in fw else '', text)
    else:
        text = text.replace('="@id/', '="@+id/')  # aapt 1 wants an id declared before its first use
        if re.search(r'\bandroid:lStar=', text):
            text = text.replace('android:lStar=', 'app:lStar=')
            if 'xmlns:app=' not in text:
                text = re.sub(r'(<selector\b)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, 1)

    def color(m):
        if 'color/' + m.group(1) in fw:
            return m.group(0)
        if m.group(1) in colors:
            return literal(*colors[m.group(1)])
        problems.append('%s: @android:color/%s' % (where, m.group(1)))
        return m.group(0)
    text = re.sub(r'@android:color/(\w+)', color, text)
    for m in re.finditer(r'[@?]android:(?:(\w+)/)?(\w+)', text):
        if (m.group(1) or 'attr') + '/' + m.group(2) not in fw:
            problems.append('%s: %s' % (where, m.group(0)))
    return text


def prepare_app(res, out):
    """src/main/res as aapt 1 takes it: it has no navigation resource type, so a navigation graph is linked
    as an xml resource (the classes read it with getXml all the same) and `r` moves its R field back to
    R.navigation."""
    names = []
    for cfg in sorted(os.listdir(res)):
        to = re.sub(r'^navigation', 'xml', cfg)
        os.makedirs(os.path.join(out, to), exist_ok=True)
        for f in sorted(os.listdir(os.path.join(res, cfg))):
            p, q = os.path.join(res, cfg, f), os.path.join(out, to, f)
            if cfg.startswith('navigation'):
                names.append(f.rsplit('.', 1)[0])
            if f.endswith('.xml'):
                open(q, 'w', encoding='utf-8').write(open(p, encoding='utf-8').read().replace('"@navigation/', '"@xml/'))
            else:
                os.link(p, q)
    return names


def prepare(bdir, fw_apk, jar):
    fw = framework29(fw_apk)
    colors = framework_values(jar, 'color')
    src, dst = os.path.join(bdir, 'aar-jars'), os.path.join(bdir, 'aar-res')
    os.makedirs(dst, exist_ok=True)
    aars, problems = [], []
    for n in sorted(os.listdir(src)):
        d = os.path.join(src, n)
        man = os.path.join(d, 'AndroidManifest.xml')
        rtxt = os.path.join(d, 'R.txt')
        if not os.path.isfile(man) or not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        res = os.path.join(d, 'res')
        if not os.path.isdir(res) or not any(os.scandir(res)):
            continue
        size = sum(1 for _ in open(rtxt))
        out = os.path.join(dst, n, 'res')
        aars.append((-size, n, out))
        done = os.path.join(dst, n, '.done')
        if os.path.exists(done) and os.path.getmtime(done) > os.path.getmtime(__file__):
            continue
        shutil.rmtree(os.path.join(dst, n), ignore_errors=True)
        files = {}
        for cfg in sorted(os.listdir(res)):
            for f in sorted(os.listdir(os.path.join(res, cfg))):
                files[(cfg, f)] = os.path.join(res, cfg, f)
        macros = {}
        for (cfg, f), p in files.items():
            if cfg.startswith('values') and f.endswith('.xml'):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2).strip()
        while any('@macro/' in v for v in macros.values()):
            macros = {k: re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], v) for k, v in macros.items()}
        for (cfg, f), p in files.items():
            os.makedirs(os.path.join(out, cfg), exist_ok=True)
            q = os.path.join(out, cfg, f)
            if not f.endswith('.xml'):
                if os.path.exists(q):
                    os.remove(q)
                os.link(p, q)
                continue
            text = open(p, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
            text = rewrite(text, cfg.startswith('values'), fw, colors, problems, '%s/%s/%s' % (n, cfg, f))
            open(q, 'w', encoding='utf-8').write(text)
        open(os.path.join(dst, n, '.done'), 'w').close()
    if problems:
        sys.exit('aar-res.py: references that API 29 lacks:\n  ' + '\n  '.join(problems))
    aars.sort()
    app = os.path.join(bdir, 'app-res')
    shutil.rmtree(app, ignore_errors=True)
    navigation = prepare_app('src/main/res', app)
    with open(os.path.join(dst, 'navigation'), 'w') as f:
        f.write(''.join(n + '\n' for n in navigation))
    with open(os.path.join(dst, 'aapt-args'), 'w') as f:
        f.write('-S\n%s\n' % app + ''.join('-S\n%s\n' % o for _, _, o in aars))
    with open(os.path.join(dst, 'stand-ins'), 'w') as f:
        for _, n, o in aars:
            for root, _, fs in os.walk(o):
                for x in fs:
                    t = open(os.path.join(root, x), encoding='utf-8', errors='replace').read() if x.endswith('.xml') else ''
                    for m in re.finditer(r'<declare-styleable name="(\w+)"((?:(?!</declare-styleable>).)*)', t, re.S):
                        for a in re.finditer(r'<!-- stands for android:(\w+) -->', m.group(2)):
                            f.write('%s %s\n' % (m.group(1), a.group(1)))


def r_classes(bdir, packages):
    """Puts the real framework attribute back where a stand-in declared it (R.styleable: id and field name) in
    the R that aapt wrote (com.calvitra.android, app), then writes each AAR package's R with the symbols of
    its R.txt (as the Android build gives a library), their values taken from the app's R."""
    ids = {'lStar': 0x01010647}  # android.R.attr.lStar
    stand_in_id = '0x01010606'
    pairs = [l.split() for l in open(os.path.join(bdir, 'aar-res', 'stand-ins')) if l.strip()]
    src = os.path.join(bdir, 'build-src')
    main = None
    for pkg in packages:
        p = os.path.join(src, pkg.replace('.', '/'), 'R.java')
        text = open(p, encoding='utf-8').read()
        new = text
        nav = [l.strip() for l in open(os.path.join(bdir, 'aar-res', 'navigation')) if l.strip()]
        if nav:
            fields = []
            xml = re.search(r'public static final class xml \{.*?\n    \}', new, re.S)
            body = xml.group(0)
            for n in nav:
                m = re.search(r'\n\s*public static final int %s=0x\w+;' % n, body)
                fields.append(m.group(0))
                body = body.replace(m.group(0), '')
            new = new.replace(xml.group(0), body)
            new = new.replace('public final class R {\n', 'public final class R {\n    public static final class navigation {%s\n    }\n' % ''.join(fields), 1)
        for styleable, attr in pairs:
            new = re.sub(r'(public static final int\[\] %s = \{)([^}]*)\}' % styleable,
                         lambda m: m.group(1) + m.group(2).replace(stand_in_id, '0x%08x' % ids[attr]) + '}', new)
            new = new.replace('int %s_android_%s =' % (styleable, STAND_IN), 'int %s_android_%s =' % (styleable, attr))
        if new != text:
            open(p, 'w', encoding='utf-8').write(new)
        main = main or new
    values = {}
    for c in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', main, re.S):
        for m in re.finditer(r'public static final int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);', c.group(2)):
            values[(c.group(1), m.group(2))] = re.sub(r'\s+', ' ', m.group(3).strip())
    missing = []
    for n in sorted(os.listdir(os.path.join(bdir, 'aar-jars'))):
        d = os.path.join(bdir, 'aar-jars', n)
        rtxt = os.path.join(d, 'R.txt')
        if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
        classes = {}
        for line in open(rtxt, encoding='utf-8'):
            f = line.split()
            if len(f) < 3:
                continue
            ty, cls, name = f[0], f[1], f[2]
            name = name.replace('_android_%s' % STAND_IN, '_android_lStar')
            v = values.get((cls, name))
            if v is None:
                missing.append('%s R.%s.%s' % (pkg, cls, name))
                continue
            classes.setdefault(cls, []).append('        public static final %s %s = %s;\n' % (ty, name, v))
        out = os.path.join(src, pkg.replace('.', '/'))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, 'R.java'), 'w', encoding='utf-8') as f:
            f.write('/* Written by tools/aar-res.py from %s/R.txt. */\npackage %s;\n\npublic final class R {\n' % (n, pkg))
            for cls in sorted(classes):
                f.write('    public static final class %s {\n%s    }\n' % (cls, ''.join(classes[cls])))
            f.write('}\n')
    if missing:
        print('aar-res.py: %d R.txt symbols not linked, e.g. %s' % (len(missing), ', '.join(missing[:5])))


if __name__ == '__main__':
    if sys.argv[1] == 'prepare':
        prepare(*sys.argv[2:5])
    else:
        r_classes(sys.argv[2], sys.argv[3:])
