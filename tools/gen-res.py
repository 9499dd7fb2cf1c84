#!/usr/bin/env python3
"""Writes the plain resources that a part of the code uses and src/main/res does not hold yet.

usage: tools/gen-res.py PART PATTERN [PATTERN ...]
  PART      a short name; values go to values/<type>_<PART>.xml
  PATTERN   source files of the part (relative to the project, '*' and '**' as in left-out.txt)

What it writes, only for names that neither src/main/res nor a library (target/aars) defines:
- strings (the name in words, with %1$s... where the code passes arguments), plurals, arrays,
  colours (by what the name says: text dark, backgrounds light, errors red...), dimens, integers,
  bools, ids, styles (themes, dialogs, text appearances by name), attrs and declare-styleables
  (formats from the TypedArray getters the code calls);
- layouts: from the view binding class of the layout where there is one (root type, every bound
  view with its id and type, includes and merge roots), else from the views that the files which
  inflate the layout look up (findViewById, ButterKnife's _ViewBinding), stacked top to bottom;
- drawables used from code: a small solid PNG each; fonts: a copy of DejaVu under the given name;
  anim/animator/transition/menu: the plainest form.
raw and xml resources are data: it only names the missing ones.
"""
import glob, hashlib, os, re, struct, sys, zlib
from xml.sax.saxutils import escape

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
select = __import__('select-sources')
PROJECT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(PROJECT, 'src', 'main', 'res')
SRC = os.path.join(PROJECT, 'src', 'main', 'java')
FONT = '/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf'

REF = re.compile(r'(?<![\w.])R\.(\w+)\.(\w+)')
VALUE_TYPES = {'string', 'color', 'dimen', 'integer', 'bool', 'id', 'style', 'attr', 'array', 'plurals', 'styleable'}
FILE_DIRS = {'layout': 'layout', 'drawable': 'drawable', 'mipmap': 'drawable', 'font': 'font', 'anim': 'anim',
             'animator': 'animator', 'transition': 'transition', 'menu': 'menu', 'raw': 'raw', 'xml': 'xml'}
ANDROID_PLAIN = {'View', 'ViewStub', 'SurfaceView', 'TextureView', 'WebView'}
WEIGHTED = {'RecyclerView', 'ViewPager', 'ViewPager2', 'WebView', 'FrameLayout', 'FragmentContainerView',
            'SwipeRefreshLayout', 'NestedScrollView', 'ScrollView', 'MapView', 'ListView', 'GridView'}
VIEW_GROUPS = {'LinearLayout', 'FrameLayout', 'RelativeLayout', 'ConstraintLayout', 'CoordinatorLayout',
               'ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'CardView', 'MaterialCardView',
               'AppBarLayout', 'CollapsingToolbarLayout', 'DrawerLayout', 'SwipeRefreshLayout', 'GridLayout',
               'TableLayout', 'TableRow', 'RadioGroup', 'ChipGroup', 'MotionLayout', 'ViewFlipper',
               'ViewAnimator', 'LinearLayoutCompat', 'FragmentContainerView'}
TEXT_TYPES = re.compile(r'(TextView|Button|CheckBox|RadioButton|Switch\w*|Chip|ToggleButton|CheckedTextView)$')
EDIT_TYPES = re.compile(r'(EditText|AutoCompleteTextView)$')


def words(name):
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name).replace('_', ' ').strip()
    return (s[:1].upper() + s[1:]) if s else name


# ---------------------------------------------------------------- what already exists

def defined():
    """type -> names defined by src/main/res and by the unpacked libraries."""
    have = {}
    roots = [RES] + glob.glob(os.path.join(PROJECT, 'target', 'aars', '*', 'res'))
    for root in roots:
        if not os.path.isdir(root):
            continue
        for d in os.listdir(root):
            full = os.path.join(root, d)
            if not os.path.isdir(full):
                continue
            kind = d.split('-')[0]
            for f in os.listdir(full):
                name = f.split('.')[0]
                if kind != 'values':
                    have.setdefault('drawable' if kind == 'mipmap' else kind, set()).add(name)
                    if f.endswith('.xml'):
                        try:
                            text = open(os.path.join(full, f), encoding='utf-8', errors='replace').read()
                        except OSError:
                            continue
                        for m in re.finditer(r'@\+id/(\w+)', text):
                            have.setdefault('id', set()).add(m.group(1))
                    continue
                text = open(os.path.join(full, f), encoding='utf-8', errors='replace').read()
                for m in re.finditer(r'<(string|color|dimen|integer|bool|style|attr|plurals|declare-styleable|'
                                     r'string-array|integer-array|array|item|drawable|public|eat-comment)\b([^>]*)>', text):
                    tag, attrs = m.group(1), m.group(2)
                    n = re.search(r'\bname="([^"]+)"', attrs)
                    if not n or tag == 'public':
                        continue
                    name = n.group(1)
                    if tag == 'item':
                        t = re.search(r'\btype="(\w+)"', attrs)
                        if not t:
                            continue
                        tag = t.group(1)
                    tag = {'declare-styleable': 'styleable', 'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                    if tag == 'style':
                        name = name.replace('.', '_')
                    if tag == 'attr' and ':' not in name:
                        fmt = re.search(r'\bformat="', attrs) or '<enum' in text[m.end():m.end() + 200] \
                            or '<flag' in text[m.end():m.end() + 200]
                        have.setdefault('attr', set()).add(name)
                        if fmt:
                            have.setdefault('attr_with_format', set()).add(name)
                        continue
                    have.setdefault(tag, set()).add(name)
    return have


# ---------------------------------------------------------------- reading the code

HOLDER_CLASS = re.compile(r'^(\s*)public (?:static )?final class (\w+) \{', re.M)
HOLDER_FIELD = re.compile(r'public static final int(?:\[\])? (\w+) = R\.(\w+\.\w+);')
HOLDER_USE = re.compile(r'(?<![\w.])([A-Z]\w*(?:\.\w+){1,2})')
QUALIFIED_R = re.compile(r'(?<![\w.])(?!android\.)(?:[a-z]\w*\.)+R\.(?=\w+\.\w+)')
_holders = None


def holders():
    """'Holder.member' and 'Holder.Nested.member' -> 'R.type.name', for the classes that the code reads in
    place of R (R2, MyTripsResources ...: Java files whose fields are R values)."""
    global _holders
    if _holders is None:
        _holders = {}
        for d, _, fs in os.walk(SRC):
            for f in fs:
                if not f.endswith('.java'):
                    continue
                text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                if ' = R.' not in text or not HOLDER_FIELD.search(text):
                    continue
                outer, nested = f[:-5], None
                for line in text.splitlines():
                    c = HOLDER_CLASS.match(line)
                    if c and c.group(2) != outer:
                        nested = c.group(2)
                    elif line.strip() == '}' and line.startswith('    '):
                        nested = None
                    m = HOLDER_FIELD.search(line)
                    if m:
                        keys = [f'{outer}.{nested}.{m.group(1)}', f'{nested}.{m.group(1)}'] if nested else [f'{outer}.{m.group(1)}']
                        for k in keys:
                            _holders.setdefault(k, 'R.' + m.group(2))
    return _holders


def read(path):
    """the text of a source file, with the uses of R holders written as the R values they stand for, and
    R classes named with their package (com.quavalor.baseui.R.id.x) written as R."""
    text = open(path, encoding='utf-8', errors='replace').read()
    if path.endswith(('.java', '.kt')):
        h = holders()
        text = HOLDER_USE.sub(lambda m: h.get(m.group(1), m.group(1)), text)
        text = QUALIFIED_R.sub('R.', text)
    return text


def imports_of(text):
    out = {}
    for m in re.finditer(r'^import\s+([\w.]+)\.(\w+)\s*;?\s*$', text, re.M):
        out[m.group(2)] = m.group(1) + '.' + m.group(2)
    return out


def package_of(text):
    m = re.search(r'^package\s+([\w.]+)', text, re.M)
    return m.group(1) if m else ''


def call_args(text, pos):
    """number of arguments after position pos (just after the first argument) up to the closing paren."""
    depth, n, i = 0, 0, pos
    while i < len(text):
        c = text[i]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            if depth == 0:
                return n
            depth -= 1
        elif c == ',' and depth == 0:
            n += 1
        elif c == '"':
            j = text.find('"', i + 1)
            i = j if j > 0 else i
        i += 1
    return n


def string_args(text, m):
    """how many format arguments the code passes with the string at match m."""
    before = text[max(0, m.start() - 40):m.start()]
    after = text[m.end():m.end() + 20].lstrip()
    if re.search(r'(getString|getText|stringResource|getQuantityString)\(\s*$', before) and after.startswith(','):
        n = call_args(text, m.end() + text[m.end():].index(',') + 1)
        return n + 1 if 'getQuantityString' not in before else n
    if after.startswith(')'):
        rest = text[m.end():m.end() + 200]
        f = re.match(r'\s*\)\s*\.format\(', rest)
        if f:
            return call_args(text, m.end() + f.end()) + 1
        if re.search(r'String\.format\(\s*(\w+\.)*getString\(\s*$', before):
            k = m.end() + text[m.end():].index(')') + 1
            return call_args(text, k) + (1 if text[k:k + 5].lstrip().startswith(',') else 0)
    return 0


class ViewSpec:
    def __init__(self, vid, vtype, include=None):
        self.id, self.type, self.include = vid, vtype, include


class LayoutSpec:
    def __init__(self, name, root, views, merge=False, root_id=None):
        self.name, self.root, self.views, self.merge, self.root_id = name, root, views, merge, root_id


def fq(simple, imports, pkg):
    full = imports.get(simple, simple)
    if full.startswith(('android.widget.', 'android.view.', 'android.webkit.')):
        return full.rsplit('.', 1)[1]
    if '.' not in full:
        return full if full in ANDROID_PLAIN or full in ANDROID_WIDGETS else f'{pkg}.{full}'
    return full


ANDROID_WIDGETS = {'TextView', 'Button', 'ImageView', 'ImageButton', 'EditText', 'LinearLayout', 'FrameLayout',
                   'RelativeLayout', 'ScrollView', 'HorizontalScrollView', 'ProgressBar', 'CheckBox',
                   'RadioButton', 'RadioGroup', 'Switch', 'Spinner', 'ListView', 'GridView', 'SeekBar',
                   'RatingBar', 'ToggleButton', 'CheckedTextView', 'TableLayout', 'TableRow', 'GridLayout',
                   'ViewFlipper', 'ViewAnimator', 'VideoView', 'Space', 'NumberPicker', 'DatePicker',
                   'TimePicker', 'CalendarView', 'AutoCompleteTextView', 'MultiAutoCompleteTextView',
                   'TextClock', 'Chronometer', 'ViewSwitcher', 'ImageSwitcher', 'TextSwitcher', 'Toolbar',
                   'SearchView', 'TabHost', 'TabWidget', 'ExpandableListView', 'Gallery', 'QuickContactBadge'}


def binding_layouts(files):
    """layout name -> LayoutSpec, from view binding classes."""
    out = {}
    for path in files:
        text = read(path)
        if 'implements ViewBinding' not in text:
            continue
        lm = re.search(r'R\.layout\.(\w+)', text)
        if not lm:
            continue
        imports, pkg = imports_of(text), package_of(text)
        root = re.search(r'private final (\w+) rootView;', text).group(1)
        merge = bool(re.search(r'inflater\.inflate\(R\.layout\.\w+, parent\);', text))
        views, root_id = [], None
        for m in re.finditer(r'id = R\.id\.(\w+);\s*(?://[^\n]*\n\s*)*(\w+) (\w+) = ViewBindings\.findChildViewById\(rootView, id\);', text):
            vid, vtype, var = m.group(1), m.group(2), m.group(3)
            inc = None
            b = re.search(r'(\w+) binding_' + re.escape(var) + r' = \w+\.bind\(' + re.escape(var) + r'\)', text)
            if b:
                inc = b.group(1)
            views.append(ViewSpec(vid, fq(vtype, imports, pkg), inc))
        r = re.search(r'(\w+) (\w+) = \(\w+\) rootView;', text)
        if r and not merge:
            bm = re.search(r'bind\(@NonNull View rootView\)(.*?)return new', text, re.S)
            ids = re.findall(r'R\.id\.(\w+)', text[text.find('bind(@NonNull View rootView)'):])
            # a root with an id: view binding reads it from the root itself
            rid = re.search(r'id = R\.id\.(\w+);\s*(?://[^\n]*\n\s*)*' + re.escape(r.group(1)) + r' ' + re.escape(r.group(2)), text)
            if rid:
                root_id = rid.group(1)
            elif len(ids) > len(views):
                root_id = None
        out[lm.group(1)] = LayoutSpec(lm.group(1), fq(root, imports, pkg), views, merge, root_id)
    # includes: the binding class name -> its layout
    by_class = {}
    for path in files:
        text = read(path)
        if 'implements ViewBinding' in text:
            lm = re.search(r'R\.layout\.(\w+)', text)
            if lm:
                by_class[os.path.basename(path)[:-5]] = lm.group(1)
    for spec in out.values():
        for v in spec.views:
            if v.include:
                v.include = by_class.get(v.include)
    return out


FIND = re.compile(r'findViewById\s*(?:<\s*([\w.]+)\s*>)?\s*\(\s*(?:R|\w+(?:\.\w+)*)\.(?:id|\w*[Ii]ds?)\.(\w+)\s*\)')


def looked_up_views(path):
    """(id, type) the file looks up by findViewById or through its ButterKnife _ViewBinding."""
    text = read(path)
    imports, pkg = imports_of(text), package_of(text)
    found = {}
    for m in FIND.finditer(text):
        t = m.group(1)
        if not t:
            before = text[max(0, m.start() - 120):m.start()]
            c = re.search(r'\((\w+)\)\s*(?:\w+\.)?$', before) or re.search(r':\s*(\w+)\??\s*=\s*(?:\w+\??\.)*$', before) \
                or re.search(r'\b([A-Z]\w+)\s+\w+\s*=\s*(?:\w+\.)*$', before)
            after = text[m.end():m.end() + 40]
            a = re.match(r'\s*as\??\s+([\w.]+)', after)
            t = (a.group(1) if a else None) or (c.group(1) if c else None)
            if not t:
                f = re.search(r'(\w+)\s*=\s*(?:\w+\.)*$', before)
                if f:
                    d = re.search(r'\b([A-Z]\w+)(?:<[^>]*>)?\s+' + re.escape(f.group(1)) + r'\s*[;=]', text) or \
                        re.search(r'(?:var|val)\s+' + re.escape(f.group(1)) + r'\s*:\s*([A-Z]\w+)', text)
                    t = d.group(1) if d else None
        found.setdefault(m.group(2), fq(t, imports, pkg) if t and t[:1].isupper() else 'View')
    vb = path[:-len(os.path.splitext(path)[1])] + '_ViewBinding.java'
    if os.path.exists(vb):
        btext = read(vb)
        bimports = imports_of(btext)
        for m in re.finditer(r'find(?:Required|Optional)ViewAsType\(source, ([\w.]+), "[^"]*", (\w+)\.class\)', btext):
            found[m.group(1).split('.')[-1]] = fq(m.group(2), bimports, package_of(btext))
        for m in re.finditer(r'castView\(view, ([\w.]+), "[^"]*", (\w+)\.class\)', btext):
            found[m.group(1).split('.')[-1]] = fq(m.group(2), bimports, package_of(btext))
        for m in re.finditer(r'findRequiredView\(source, ([\w.]+),', btext):
            found.setdefault(m.group(1).split('.')[-1], 'View')
    return found


# ---------------------------------------------------------------- writing

def color_for(name):
    n = name.lower()
    table = [('transparent', '#00000000'), ('white', '#FFFFFF'), ('black', '#000000'),
             ('error', '#C62828'), ('red', '#C62828'), ('warning', '#EF6C00'), ('orange', '#EF6C00'),
             ('success', '#2E7D32'), ('green', '#2E7D32'), ('disable', '#BDBDBD'), ('divider', '#E0E0E0'),
             ('line', '#E0E0E0'), ('border', '#BDBDBD'), ('stroke', '#BDBDBD'), ('shadow', '#33000000'),
             ('overlay', '#99000000'), ('hint', '#757575'), ('grey', '#9E9E9E'), ('gray', '#9E9E9E'),
             ('text', '#212121'), ('title', '#212121'), ('background', '#F5F5F5'), ('bg', '#F5F5F5'),
             ('light', '#E3F2FD'), ('dark', '#0D47A1'), ('accent', '#F9A825'), ('gold', '#F9A825'),
             ('yellow', '#F9A825'), ('primary', '#1A237E'), ('blue', '#1565C0'), ('navy', '#1A237E'),
             ('selected', '#1565C0'), ('link', '#1565C0')]
    for key, value in table:
        if key in n:
            return value
    h = hashlib.md5(name.encode()).digest()
    return '#%02X%02X%02X' % (40 + h[0] % 120, 40 + h[1] % 120, 60 + h[2] % 120)


def dimen_for(name):
    n = name.lower()
    m = re.search(r'(\d+)\s*(dp|sp|px)?$', n)
    if m and int(m.group(1)) <= 400:
        return m.group(1) + (m.group(2) or ('sp' if 'text' in n or 'font' in n else 'dp'))
    if 'text' in n or 'font' in n or n.endswith('_sp') or 'size' in n and 'icon' not in n:
        return '14sp'
    for key, value in (('elevation', '4dp'), ('radius', '8dp'), ('corner', '8dp'), ('stroke', '1dp'),
                       ('divider', '1dp'), ('height', '48dp'), ('width', '48dp'), ('icon', '24dp'),
                       ('margin', '16dp'), ('padding', '8dp')):
        if key in n:
            return value
    return '8dp'


def png(path, color):
    r, g, b = int(color[1:3], 16), int(color[3:5], 16), int(color[5:7], 16)
    w = h = 24
    raw = b''.join(b'\x00' + bytes((r, g, b, 255)) * w for _ in range(h))

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)


def view_xml(v, indent, weighted_ok):
    tag = v.type
    simple = tag.rsplit('.', 1)[-1]
    if v.include:
        return f'{indent}<include layout="@layout/{v.include}" android:id="@+id/{v.id}" android:layout_width="match_parent" android:layout_height="wrap_content"/>'
    attrs = [f'android:id="@+id/{v.id}"']
    if simple in WEIGHTED and weighted_ok == 'weight':
        attrs += ['android:layout_width="match_parent"', 'android:layout_height="0dp"', 'android:layout_weight="1"']
    elif simple in WEIGHTED:
        attrs += ['android:layout_width="match_parent"', 'android:layout_height="200dp"']
    elif re.search(r'Image(View|Button)$', simple):
        attrs += ['android:layout_width="48dp"', 'android:layout_height="48dp"']
    elif simple == 'View':
        attrs += ['android:layout_width="match_parent"', 'android:layout_height="1dp"', 'android:background="#E0E0E0"']
    else:
        attrs += ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"']
    if EDIT_TYPES.search(simple):
        attrs.append(f'android:hint="{escape(words(v.id))}"')
    elif TEXT_TYPES.search(simple):
        attrs.append(f'android:text="{escape(words(v.id))}"')
    if simple in ('LinearLayout', 'RadioGroup', 'LinearLayoutCompat'):
        attrs.append('android:orientation="vertical"')
    return f'{indent}<{tag} ' + ' '.join(attrs) + '/>'


def nest(views):
    """pairs a TextInputLayout with the edit text that follows it, a RadioGroup/ChipGroup with its buttons."""
    out, i = [], 0
    while i < len(views):
        v = views[i]
        simple = v.type.rsplit('.', 1)[-1]
        kids = []
        if simple == 'TextInputLayout' and i + 1 < len(views) and EDIT_TYPES.search(views[i + 1].type):
            kids, i = [views[i + 1]], i + 1
        elif simple in ('RadioGroup', 'ChipGroup'):
            want = 'RadioButton' if simple == 'RadioGroup' else 'Chip'
            while i + 1 < len(views) and views[i + 1].type.rsplit('.', 1)[-1].endswith(want):
                kids.append(views[i + 1])
                i += 1
        out.append((v, kids))
        i += 1
    return out


def layout_xml(spec):
    ns = 'xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto"'
    lines = ['<?xml version="1.0" encoding="utf-8"?>']
    root = spec.root
    rsimple = root.rsplit('.', 1)[-1]
    # screens fill the window; rows, items and widgets take the height of what they hold
    screen = re.match(r'(activity|fragment|dialog|screen|bottom_?sheet|layout_activity|layout_fragment)', spec.name)
    fill = 'weight' if screen else 'fixed'
    body = []
    for v, kids in nest(spec.views):
        if kids:
            head = view_xml(v, '', fill)[:-2] + '>'
            body.append(head)
            body += [view_xml(k, '  ', 'fixed') for k in kids]
            body.append(f'</{v.type}>')
        else:
            body.append(view_xml(v, '', fill))
    if spec.merge:
        lines.append(f'<merge {ns}>')
        lines += ['  ' + b for b in body]
        lines.append('</merge>')
        return '\n'.join(lines) + '\n'
    rid = f' android:id="@+id/{spec.root_id}"' if spec.root_id else ''
    size = 'android:layout_width="match_parent" android:layout_height="%s"' % ('match_parent' if screen else 'wrap_content')
    if not body:
        extra = ''
        if TEXT_TYPES.search(rsimple):
            extra = f' android:text="{escape(words(spec.root_id or spec.name))}"'
            size = 'android:layout_width="match_parent" android:layout_height="wrap_content"'
        lines.append(f'<{root} {ns}{rid} {size}{extra}/>')
        return '\n'.join(lines) + '\n'
    if rsimple in ('LinearLayout', 'LinearLayoutCompat'):
        lines.append(f'<{root} {ns}{rid} {size} android:orientation="vertical" android:padding="8dp">')
        lines += ['  ' + b for b in body]
    else:
        lines.append(f'<{root} {ns}{rid} {size}>')
        lines.append('  <LinearLayout android:layout_width="match_parent" android:layout_height="%s" android:orientation="vertical" android:padding="8dp">' % ('match_parent' if screen else 'wrap_content'))
        lines += ['    ' + b for b in body]
        lines.append('  </LinearLayout>')
    lines.append(f'</{root}>')
    return '\n'.join(lines) + '\n'


def style_parent(name):
    n = name.lower()
    if 'bottomsheet' in n:
        return 'Theme.MaterialComponents.Light.BottomSheetDialog'
    if 'dialog' in n or 'alert' in n:
        return 'Theme.MaterialComponents.Light.Dialog.Alert' if 'theme' in n or 'alert' in n else 'ThemeOverlay.MaterialComponents.Dialog'
    if 'theme' in n:
        return 'Theme.MaterialComponents.Light.NoActionBar'
    if 'textappearance' in n or n.startswith('text') or 'font' in n:
        return 'TextAppearance.AppCompat'
    return ''


TA_FORMATS = [('getColorStateList', 'color|reference'), ('getColor', 'color|reference'),
              ('getDimensionPixel', 'dimension'), ('getDimension', 'dimension'), ('getBoolean', 'boolean'),
              ('getInteger', 'integer'), ('getInt', 'integer|enum'), ('getFloat', 'float'),
              ('getFraction', 'fraction'), ('getResourceId', 'reference'), ('getDrawable', 'reference'),
              ('getFont', 'reference'), ('getLayoutDimension', 'dimension|enum'), ('getTextArray', 'reference'),
              ('getText', 'string'), ('getString', 'string'), ('getNonResourceString', 'string')]


def main():
    if len(sys.argv) < 3:
        sys.exit(__doc__)
    part = sys.argv[1]
    pats = select.Patterns(sys.argv[2:])
    all_src = [(os.path.join(PROJECT, rel), rel) for rel, _ in select.sources(PROJECT)]
    files = [p for p, rel in all_src if pats.match(rel)]
    have = defined()
    refs = {}          # type -> {name: [paths]}
    string_n, plural_n, array_kind, styleable_attr_fmt = {}, {}, {}, {}
    for path in files:
        text = read(path)
        for m in REF.finditer(text):
            t, n = m.group(1), m.group(2)
            refs.setdefault(t, {}).setdefault(n, []).append(path)
            if t == 'string':
                string_n[n] = max(string_n.get(n, 0), string_args(text, m))
            elif t == 'plurals':
                plural_n[n] = max(plural_n.get(n, 0), string_args(text, m))
            elif t == 'array':
                before = text[max(0, m.start() - 40):m.start()]
                array_kind[n] = 'integer-array' if 'IntArray' in before else ('array' if 'TypedArray' in before else 'string-array')
            elif t == 'styleable':
                before = text[max(0, m.start() - 60):m.start()]
                for getter, fmt in TA_FORMATS:
                    if re.search(getter + r'\w*\(\s*$', before):
                        styleable_attr_fmt[n] = fmt
                        break
    written = {}

    def new(t, n):
        return n not in have.get(t, set()) and n not in written.setdefault(t, set())

    values = {}

    def add(kind, line, name, t):
        if new(t, name):
            written[t].add(name)
            values.setdefault(kind, []).append(line)

    for n in sorted(refs.get('string', {})):
        k = string_n.get(n, 0)
        text = escape(words(n)).replace("'", "\\'") + ''.join(f' %{i}$s' for i in range(1, k + 1))
        add('strings', f'  <string name="{n}" formatted="{"true" if k else "false"}">{text}</string>', n, 'string')
    for n in sorted(refs.get('plurals', {})):
        k = plural_n.get(n, 0)
        text = escape(words(n)) + ''.join(f' %{i}$s' for i in range(1, k + 1))
        add('strings', f'  <plurals name="{n}"><item quantity="one">{text}</item><item quantity="other">{text}</item></plurals>', n, 'plurals')
    for n in sorted(refs.get('array', {})):
        kind = array_kind.get(n, 'string-array')
        items = ''.join(f'<item>{i if kind == "integer-array" else escape(words(n)) + " " + str(i)}</item>' for i in (1, 2, 3))
        add('arrays', f'  <{kind} name="{n}">{items}</{kind}>', n, 'array')
    for n in sorted(refs.get('color', {})):
        add('colors', f'  <color name="{n}">{color_for(n)}</color>', n, 'color')
    for n in sorted(refs.get('dimen', {})):
        add('dimens', f'  <dimen name="{n}">{dimen_for(n)}</dimen>', n, 'dimen')
    for n in sorted(refs.get('integer', {})):
        v = 300 if 'duration' in n or 'delay' in n or 'time' in n else (10 if 'max' in n or 'limit' in n else 1)
        add('values', f'  <integer name="{n}">{v}</integer>', n, 'integer')
    for n in sorted(refs.get('bool', {})):
        add('values', f'  <bool name="{n}">false</bool>', n, 'bool')
    for n in sorted(refs.get('style', {})):
        add('styles', f'  <style name="{n}" parent="{style_parent(n)}"/>', n, 'style')
    for n in sorted(refs.get('attr', {})):
        add('attrs', f'  <attr name="{n}" format="reference|color|dimension"/>', n, 'attr')
    # declare-styleables: R.styleable.Foo is the array, R.styleable.Foo_bar its attribute bar
    names = set(refs.get('styleable', {}))
    arrays = sorted((n for n in names if not any(o != n and n.startswith(o + '_') for o in names)), key=len, reverse=True)
    groups = {}
    for n in sorted(names):
        owner = next((a for a in arrays if n.startswith(a + '_')), None)
        if owner:
            groups.setdefault(owner, []).append(n[len(owner) + 1:])
        elif n in arrays:
            groups.setdefault(n, [])
    for g, attrs in sorted(groups.items()):
        if not new('styleable', g):
            continue
        lines = [f'  <declare-styleable name="{g}">']
        for a in attrs:
            if a.startswith('android_'):
                lines.append(f'    <attr name="android:{a[8:]}"/>')
            elif a in have.get('attr', set()) or a in written.get('attr', set()):
                lines.append(f'    <attr name="{a}"/>')
            else:
                fmt = styleable_attr_fmt.get(f'{g}_{a}', 'string')
                if '|enum' in fmt:
                    fmt = fmt.replace('|enum', '')
                lines.append(f'    <attr name="{a}" format="{fmt}"/>')
                written.setdefault('attr', set()).add(a)
        lines.append('  </declare-styleable>')
        written['styleable'].add(g)
        values.setdefault('attrs', []).append('\n'.join(lines))

    # layouts
    all_bindings = binding_layouts([p for p, _ in all_src if p.endswith('Binding.java')])
    needed = set(refs.get('layout', {}))
    for path in files:
        if path.endswith('Binding.java'):
            m = re.search(r'R\.layout\.(\w+)', read(path))
            if m:
                needed.add(m.group(1))
    queue = sorted(needed)
    while queue:
        n = queue.pop()
        spec = all_bindings.get(n)
        if spec:
            for v in spec.views:
                if v.include and v.include not in needed:
                    needed.add(v.include)
                    queue.append(v.include)
    # views looked up by the files that inflate a layout, and by the classes those files hand the view to
    lookups = {p: looked_up_views(p) for p in files}
    by_class = {os.path.basename(p).split('.')[0]: p for p in files}
    inflating = {p for ps in refs.get('layout', {}).values() for p in ps}
    names_in = {}
    users = {}
    for n, paths in refs.get('layout', {}).items():
        for p in paths:
            users.setdefault(n, set()).add(p)
            if p not in names_in:
                names_in[p] = set(re.findall(r'\b[A-Z]\w+', read(p)))
            for cls in names_in[p]:
                q = by_class.get(cls)
                if q and q != p and q not in inflating:
                    users[n].add(q)
    layout_dir = os.path.join(RES, 'layout')
    os.makedirs(layout_dir, exist_ok=True)
    made = []
    for n in sorted(needed):
        if not new('layout', n):
            continue
        if not re.match(r'^[a-z0-9_]+$', n):
            print(f'warning: layout name {n} is no resource file name: write it by hand')
            continue
        spec = all_bindings.get(n)
        if not spec:
            views = {}
            for p in sorted(users.get(n, ())):
                for vid, vt in lookups.get(p, {}).items():
                    views.setdefault(vid, vt)
            spec = LayoutSpec(n, 'LinearLayout', [ViewSpec(i, t) for i, t in views.items()])
        open(os.path.join(layout_dir, n + '.xml'), 'w').write(layout_xml(spec))
        written['layout'].add(n)
        for v in spec.views:
            written.setdefault('id', set()).add(v.id)
        if spec.root_id:
            written['id'].add(spec.root_id)
        made.append(n)
    for n in sorted(refs.get('id', {})):
        add('ids', f'  <item type="id" name="{n}"/>', n, 'id')

    # files: drawables, fonts, anim, animator, transition, menu
    for t in ('drawable', 'mipmap'):
        for n in sorted(refs.get(t, {})):
            if new('drawable', n) and re.match(r'^[a-z0-9_]+$', n):
                d = os.path.join(RES, 'drawable-nodpi')
                os.makedirs(d, exist_ok=True)
                png(os.path.join(d, n + '.png'), color_for(n))
                written['drawable'].add(n)
    for n in sorted(refs.get('font', {})):
        if new('font', n):
            d = os.path.join(RES, 'font')
            os.makedirs(d, exist_ok=True)
            src = FONT
            for style, f in (('bold', 'DejaVuSans-Bold.ttf'), ('italic', 'DejaVuSans-Oblique.ttf'), ('light', 'DejaVuSans-ExtraLight.ttf')):
                if style in n and os.path.exists(os.path.join(os.path.dirname(FONT), f)):
                    src = os.path.join(os.path.dirname(FONT), f)
            open(os.path.join(d, n + '.ttf'), 'wb').write(open(src, 'rb').read())
            written['font'].add(n)
    plain = {
        'anim': lambda n: '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="200" '
                          + ('android:fromAlpha="1.0" android:toAlpha="0.0"/>' if 'out' in n or 'exit' in n else 'android:fromAlpha="0.0" android:toAlpha="1.0"/>'),
        'animator': lambda n: '<objectAnimator xmlns:android="http://schemas.android.com/apk/res/android" android:duration="200" '
                              'android:propertyName="alpha" android:valueFrom="0" android:valueTo="1" android:valueType="floatType"/>',
        'transition': lambda n: '<fade xmlns:android="http://schemas.android.com/apk/res/android"/>',
    }
    for t, body in plain.items():
        for n in sorted(refs.get(t, {})):
            if new(t, n):
                d = os.path.join(RES, t)
                os.makedirs(d, exist_ok=True)
                open(os.path.join(d, n + '.xml'), 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + body(n) + '\n')
                written[t].add(n)
    for n, paths in sorted(refs.get('menu', {}).items()):
        if not new('menu', n):
            continue
        ids = []
        for p in paths:
            text = read(p)
            for m in re.finditer(r'(?:findItem\(\s*|case\s+)R\.id\.(\w+)|R\.id\.(\w+)\s*->', text):
                i = m.group(1) or m.group(2)
                if i not in ids:
                    ids.append(i)
        d = os.path.join(RES, 'menu')
        os.makedirs(d, exist_ok=True)
        items = ''.join(f'\n  <item android:id="@+id/{i}" android:title="{escape(words(i))}"/>' for i in ids)
        open(os.path.join(d, n + '.xml'), 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<menu xmlns:android="http://schemas.android.com/apk/res/android">'
                                                    + items + '\n</menu>\n')
        written['menu'].add(n)
        written.setdefault('id', set()).update(ids)
    for t in ('raw', 'xml'):
        for n in sorted(refs.get(t, {})):
            if new(t, n):
                print(f'note: {t}/{n} is data the code reads: write it by hand ({", ".join(sorted(set(os.path.relpath(p, PROJECT) for p in refs[t][n])))})')

    vdir = os.path.join(RES, 'values')
    for kind, lines in values.items():
        path = os.path.join(vdir, f'{kind}_{part}.xml')
        old = []
        if os.path.exists(path):
            old = [l for l in read(path).splitlines() if l.strip() not in ('<?xml version="1.0" encoding="utf-8"?>', '<resources>', '</resources>')]
        open(path, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(old + lines) + '\n</resources>\n')
    print(f'gen-res {part}: ' + ', '.join(f'{len(v)} {k}' for k, v in sorted(written.items()) if v))


if __name__ == '__main__':
    main()
