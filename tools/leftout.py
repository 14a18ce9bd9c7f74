#!/usr/bin/env python3
"""Recompute the build's list of left-out files: compile, leave out every file with an error, repeat."""
import re,subprocess,sys,os
os.chdir(next((a for a in sys.argv[1:] if not a.startswith('--')), '.'))
POM='pom.xml'
def get():
    s=open(POM).read(); m=re.search(r'<!-- LEFT-OUT-START -->\n(.*?)\s*<!-- LEFT-OUT-END -->',s,re.S)
    return re.findall(r'<exclude>(.*?)</exclude>',m.group(1))
def put(lst):
    s=open(POM).read()
    body=''.join(f'                    <exclude>{x}</exclude>\n' for x in sorted(set(lst)))
    s=re.sub(r'(<!-- LEFT-OUT-START -->\n).*?(\s*<!-- LEFT-OUT-END -->)',lambda m:m.group(1)+body+m.group(2).lstrip('\n'),s,flags=re.S)
    # keep indentation of END marker
    s=s.replace(body+'<!-- LEFT-OUT-END -->',body+'                    <!-- LEFT-OUT-END -->')
    open(POM,'w').write(s)
def own_classes_out():
    """Drop the classes the last round compiled, so no round compiles against a left-out file's old classes."""
    for d,_,fs in os.walk('target/classes'):
        for f in fs:
            q=os.path.join(d,f)
            if q not in lib: os.remove(q)
subprocess.run(['rm','-rf','target/classes'])
subprocess.run(['mvn','-B','-o','-q','generate-sources'],capture_output=True)
lib={os.path.join(d,f) for d,_,fs in os.walk('target/classes') for f in fs}
start=set(get()) if '--keep' in sys.argv else set()
if '--all' in sys.argv: start=set()
put(start)
for it in range(40):
    own_classes_out()
    r=subprocess.run(['mvn','-B','-o','compile'],capture_output=True,text=True)
    out=r.stdout+r.stderr
    open('/tmp/leftout-last.log','w').write(out)
    if 'BUILD SUCCESS' in out: print('compiles; left out',len(get())); break
    errors='\n'.join(l for l in out.splitlines() if l.startswith('[ERROR]'))
    bad=set(re.findall(r'app-src/(\S+?\.(?:kt|java)):\[?\d',errors))
    if not bad: print(out[-3000:]); sys.exit(1)
    cur=set(get()); put(cur|bad); print('iteration',it,'left out +',len(bad),'=',len(cur|bad),flush=True)
