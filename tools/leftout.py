#!/usr/bin/env python3
"""Recompute the build's list of left-out files (main and test sources): compile, leave out every file with an error, repeat."""
import re,subprocess,sys,os
os.chdir(sys.argv[1] if len(sys.argv)>1 and os.path.isdir(sys.argv[1]) and not sys.argv[1].endswith(('.kt','.java')) else '.')
POM='pom.xml'
def get():
    s=open(POM).read(); m=re.search(r'<!-- LEFT-OUT-START -->\n(.*?)\s*<!-- LEFT-OUT-END -->',s,re.S)
    return [x[3:] if x.startswith('**/') else x for x in re.findall(r'<exclude>(.*?)</exclude>',m.group(1))]
def put(lst):
    s=open(POM).read()
    body=''.join(f'                    <exclude>**/{x}</exclude>\n' for x in sorted(set(lst)))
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
    subprocess.run(['rm','-rf','target/test-classes/com','target/test-classes/app'])
subprocess.run(['rm','-rf','target/classes'])
subprocess.run(['mvn','-B','-o','-q','generate-sources'],capture_output=True)
lib={os.path.join(d,f) for d,_,fs in os.walk('target/classes') for f in fs}
# Classes that stand more than once: one copy is built, these others always stay out.
D='com/basic/dimoclub/ui/'
ALWAYS={D+'activity/CreateVehicleActivity.kt',D+'activity/CreateWorkOrderActivity.kt',D+'activity/CreateWorkOrderActivity.2.kt',
        D+'activity/PostDescActivity.kt',D+'fragment/DriverInfoFragment.kt',D+'fragment/DriverInfoFragment.2.kt',
        D+'fragment/VehicleInfoFragment.kt',D+'fragment/VehicleInfoFragment.2.kt',
        D+'activity/ClickReenableTask.2.kt',D+'activity/CreationExtrasProducer.2.kt',D+'activity/FinishClickReenableTask.2.kt',
        D+'activity/ViewModelFactoryProvider.2.kt',D+'activity/ViewModelStoreProducer.2.kt',D+'fragment/EditNumberReenableRunnable.2.kt',
        D+'fragment/FunctionObserverWrapper.2.kt',D+'fragment/SimpleThrottleClickListener.2.kt',
        D+'activity/TaxiCertClickListener.2.kt',D+'activity/DatePickerClickListener.kt'}
ALWAYS={f for f in ALWAYS if os.path.exists('src/main/java/'+f)}
# --pin A B ...: files never left out; the run stops and shows their errors when only they fail
pins=set(sys.argv[sys.argv.index('--pin')+1:]) if '--pin' in sys.argv else set()
start=((set(get()) if '--keep' in sys.argv else set())|ALWAYS)-pins
if '--all' in sys.argv: start=set()
put(start)
for it in range(int(os.environ.get('ROUNDS','40'))):
    own_classes_out()
    r=subprocess.run(['mvn','-B','-o','test-compile'],capture_output=True,text=True)
    out=r.stdout+r.stderr
    open('/tmp/leftout-last.log','w').write(out); open(f'/tmp/leftout-{it}.log','w').write(out)
    if 'BUILD SUCCESS' in out: print('compiles; left out',len(get())); break
    errors='\n'.join(l for l in out.splitlines() if l.startswith('[ERROR]'))
    bad=set(re.findall(r'app-src/(?:main|test)/java/(\S+?\.(?:kt|java)):\[?\d',errors))
    if pins:
        stuck=sorted(l for l in errors.splitlines() if any('/java/'+q+':' in l for q in pins))
        bad-=pins
        if not bad: print('\n'.join(stuck)); sys.exit(1)
    if not bad: print(out[-3000:]); sys.exit(1)
    cur=set(get()); put(cur|bad); print('iteration',it,'left out +',len(bad),'=',len(cur|bad),flush=True)
