#!/usr/bin/env python3
# Re-measures build/excluded.txt: from an empty list (lines marked '# kept out:' stay), compiles, adds each file
# with errors (and its first error) to the list, and repeats until the rest compiles.  Usage: python3 build/measure-exclusions.py [DIR]
import re, subprocess, sys, os
d=os.path.abspath(sys.argv[1] if len(sys.argv)>1 else os.path.join(os.path.dirname(__file__),'..')); os.chdir(d)
kept=[l for l in open('build/excluded.txt') if '# kept out:' in l]
open('build/excluded.txt','w').write(''.join(kept))
it=0
while True:
    it+=1
    # classes of an earlier round would let files that use an excluded one compile: drop all but the libraries' (older than the unpacking)
    if os.path.exists('target/aars.unzipped'):
        subprocess.run("find target/classes -name '*.class' -newer target/aars.unzipped -delete",shell=True)
    r=subprocess.run(['mvn','-o','-B','-q','-Dkotlin.compiler.daemon=false','compile'],capture_output=True,text=True)
    log=r.stdout+r.stderr
    open(f'target/measure-{it}.log','w').write(log)
    if r.returncode==0:
        print('compiles after',it,'rounds'); break
    srcs=set(l.strip() for l in open('target/all-sources.list'))
    first={}
    for m in re.finditer(r'\[ERROR\] (?:file://)?'+re.escape(d)+r'/target/src-build/(\S+?\.(?:kt|java)):\[?(\d+)[,:](\d+)\]?\s+(.*)',log):
        p,msg=m.group(1),m.group(4).strip()
        if p in srcs and p not in first: first[p]=msg[:90]
    # a crash in the code generator names no file: find it from the class of the function it was generating
    for m in re.finditer(r'Exception while generating code for:\s*(?:\[ERROR\]\s*)?FUN name:(\S+)[^\n]*\n(?:\[ERROR\])?\s*VALUE_PARAMETER kind:(?:DispatchReceiver|ExtensionReceiver) name:<this> index:0 type:([\w.]+)',log):
        parts=m.group(2).split('.')
        for k in range(len(parts),0,-1):
            for ext in ('.kt','.java'):
                p='/'.join(parts[:k])+ext
                if p in srcs and p not in first: first[p]='code generator fails on '+m.group(1)
    stubs=set()
    for m in re.finditer(r'\[ERROR\] (?:file://)?'+re.escape(d)+r'/target/src-build/(\S+?\.(?:kt|java)):',log):
        p=m.group(1)
        if p not in srcs and os.path.exists('stubs/'+p): stubs.add(p)
    if stubs:
        print('stubs/ files do not compile:', ', '.join(sorted(stubs))); sys.exit(1)
    if not first:
        print('errors but no source files'); print(log[-4000:]); sys.exit(1)
    with open('build/excluded.txt','a') as f:
        for p in sorted(first): f.write(f'{p}  # {first[p]}\n')
    print('round',it,'excluded',len(first),flush=True)
lines=open('build/excluded.txt').read().splitlines()
lines.sort(key=lambda l:l.split()[0])
open('build/excluded.txt','w').write('\n'.join(lines)+('\n' if lines else ''))
