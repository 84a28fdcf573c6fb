/*
 * Applies one fixed boolean circuit to the integer words of a shared CipherState, using only AND,
 * OR, XOR and NOT. Because of that, each bit position of every word is computed independently of
 * the others. transform works on the state object captured by the constructor and rewrites dozens
 * of its fields in one fixed order. Many fields act first as scratch for an intermediate term and
 * later as a result, so the line order is part of the logic. Several fields are updated by XORing
 * a new term into their old content, so a call's outcome depends on the state left by the previous
 * call. N, al, p and ci are read throughout but not assigned here, so they carry over unchanged
 * between calls.
 */
package unnamed;

final class BitslicedRound implements BlockTransform {

    /**
     * Set only in the constructor and not reassigned in the code shown; transform copies it into a
     * local on entry.
     */
    private CipherState state;

    /**
     * The state is kept by reference. transform therefore changes the caller's object, and the caller
     * sees every change.
     */
    BitslicedRound(CipherState state) {
        this.state = state;
    }

    /**
     * Results are left only in the fields of state. Since in and out are never touched, null
     * arrays do not cause an exception; a null state does.
     */
    @Override
    public final void transform(final byte[] in, final byte[] out) {

        // Reading the field once keeps every step on one object. A null state fails with
        // NullPointerException at the first field access below.
        final CipherState s = state;

        // Fixed boolean network over the shared state words; the byte arrays are not read or written here.
        s.aF = s.aD ^ s.aF;
        s.aF = s.ci & ~s.aF;
        s.aF = s.bK ^ s.aF;
        // F is folded with its old value. Every later read of F sees this new word, so moving this
        // line would change every term built on it.
        s.F  = s.aF ^ s.F;
        s.aF = s.p | s.F;
        s.bK = s.al | s.F;
        s.aD = s.F & s.al;
        s.s = s.N & s.aD;
        s.bZ = s.al ^ s.F;
        s.bX = s.N & ~s.bZ;
        s.bX = s.bK ^ s.bX;
        // W = bZ ^ (N & bZ) reduces to bZ & ~N: a bit of bZ survives only where N is 0. For
        // example, bZ=1 and N=1 give 1 ^ 1 = 0.
        s.W = s.N & s.bZ;
        s.W = s.bZ ^ s.W;
        s.ce = s.N & ~s.bZ;
        s.aR = s.bZ ^ s.N;
        s.ag = s.N & ~s.F;
        s.cw = s.N & s.F;
        s.cw = s.bK ^ s.cw;
        // bK is overwritten only after its earlier value was used for bX and cw above; reordering
        // would feed the wrong bK into those terms.
        s.bK = s.N & s.F;
        s.bK = s.aD ^ s.bK;
        s.aD = s.F & s.p;
        s.cx = s.al & ~s.F;
        s.cy = s.N & ~s.cx;
        s.cz = s.cx | s.F;
        s.cA = s.N & s.cz;
        s.cA = s.cx ^ s.cA;
        s.bR = s.cz ^ s.bR;
        s.cz = s.N & s.cz;
        s.cz = s.bZ ^ s.cz;
        s.cx = s.N & ~s.cx;
        s.bZ = s.N & s.F;
        s.bZ = s.al ^ s.bZ;
        s.cB = s.N & ~s.F;
        s.cC = s.F & ~s.al;
        // F & ~cC with cC = F & ~al reduces to F & al, while cC keeps F & ~al for the lines below.
        s.cD = s.F & ~s.cC;
        s.cy = s.cD ^ s.cy;
        s.aH = s.cD ^ s.aH;
        s.cD = s.N & ~s.cC;
        // cC ^ (N & ~cC) equals cC | N, because N adds bits only where cC is 0.
        s.cD = s.cC ^ s.cD;
        s.cB = s.cC ^ s.cB;
        s.cE = s.N & ~s.cC;
        s.cE = s.F ^ s.cE;
        s.cF = s.cC ^ s.N;

        // y, O and G are read in this block with their entry values. They are reassigned much
        // later, so these reads must stay ahead of those writes.
        s.bP = s.y ^ s.bP;
        s.cG = s.bP & s.bT;
        s.cG = s.ak ^ s.cG;
        s.cG = s.O & ~s.cG;
        s.cG = s.co ^ s.cG;
        s.bd = s.cG ^ s.bd;
        s.L  = s.bd ^ s.L;
        s.bq = s.bP ^ s.bq;
        s.bq = s.O & ~s.bq;
        s.bq = s.az ^ s.bq;
        s.bq = s.bq & ~s.G;
        s.z = s.bP ^ s.z;
        s.aZ = s.z ^ s.aZ;
        s.bq = s.aZ ^ s.bq;
        s.aL = s.bq ^ s.aL;

        // bz is used here with its entry value; it is only rewritten later, when af is XORed into
        // it.
        s.a  = s.a & ~s.bz;
        s.cn = s.a ^ s.cn;
        s.bf = s.cn ^ s.bf;
        s.bf = s.ax & ~s.bf;
        s.bf = s.q ^ s.bf;
        // First of two updates to Q. Reads of Q up to the second update, where aw is folded in,
        // use this value.
        s.Q = s.bf ^ s.Q;
        s.bf = s.bW ^ s.Q;
        s.aC = s.Q & ~s.aC;
        s.bL = s.Q & s.bL;
        s.bL = s.bV ^ s.bL;
        s.bL = s.A & ~s.bL;
        s.bV = s.Q & ~s.I;
        s.bV = s.n ^ s.bV;
        s.bV = s.A & s.bV;
        s.n = s.Q & s.Y;
        s.n = s.ah ^ s.n;
        s.bO = s.Q & s.bO;
        s.bO = s.A & s.bO;
        s.bO = s.aC ^ s.bO;
        s.bO = s.bu | s.bO;
        s.aA = s.Q & s.aA;
        s.aA = s.bI ^ s.aA;
        s.B = s.Q & s.B;
        s.B  = s.A & ~s.B;
        s.cj = s.Q & ~s.cj;
        s.cj = s.bW ^ s.cj;
        s.cj = s.A & ~s.cj;
        s.cj = s.aA ^ s.cj;
        s.cj = s.bu | s.cj;
        s.aa = s.Q & ~s.aa;
        s.aa = s.bH ^ s.aa;
        s.bL = s.aa ^ s.bL;
        s.cj = s.bL ^ s.cj;
        s.h = s.cj ^ s.h;
        // h is complete here. The following lines split h and L into their combinations: cj is
        // only h, aA is only L, bH is both and bL is either. aa = (L | h) & ~L equals cj.
        s.aD = s.h & ~s.aD;
        s.cj = s.h & ~s.L;
        s.bL = s.L | s.h;
        s.aa = s.bL & ~s.L;
        s.bH = s.h & s.L;
        s.aA  = s.L & ~s.h;
        s.aB = s.Q & s.aB;
        s.aB = s.bc ^ s.aB;
        s.bV = s.aB ^ s.bV;
        s.bV = s.bu | s.bV;
        s.bg = s.Q & ~s.bg;
        s.bg = s.bm ^ s.bg;
        s.bg = s.A & s.bg;
        s.bg = s.n ^ s.bg;
        s.bV = s.bg ^ s.bV;
        s.V  = s.bV ^ s.V;
        s.aH = s.V & ~s.aH;
        s.ck = s.Q & s.ck;
        s.ck = s.J ^ s.ck;
        s.ck = s.A & s.ck;
        s.ck = s.bf ^ s.ck;
        s.bM = s.Q & ~s.bM;
        s.bM = s.bo ^ s.bM;
        s.av = s.Q & ~s.av;
        s.av = s.ar ^ s.av;
        s.av = s.A & ~s.av;
        s.av = s.bM ^ s.av;
        s.av = s.av & ~s.bu;
        s.av = s.ck ^ s.av;
        s.cf = s.av ^ s.cf;
        s.av = s.cf | s.bE;
        // d & ~Q clears d wherever Q is set. d is scratch that is reused many times below.
        s.d = s.d & ~s.Q;
        s.d = s.bI ^ s.d;
        s.B = s.d ^ s.B;
        s.bO = s.B ^ s.bO;
        s.v = s.bO ^ s.v;

        s.t = s.t & ~s.a;
        s.t = s.bn & ~s.t;
        s.t = s.bB ^ s.t;
        s.by = s.t ^ s.by;
        // M gets its first new value here, and many terms in the long block that follows are built
        // from it. M is updated again later by folding in cr.
        s.M  = s.by ^ s.M;

        s.by = s.M & ~s.ao;
        s.by = s.R ^ s.by;
        s.t  = s.by & ~s.ac;
        s.by = s.ac | s.by;

        s.bB = s.cb ^ s.M;
        s.bO = s.bB & ~s.ac;
        s.bh = s.bB ^ s.bh;
        s.B = s.bv ^ s.M;
        s.B = s.B & ~s.ac;

        s.d = s.M & s.ci;
        s.d = s.R ^ s.d;
        s.aK = s.aK | s.M;
        s.aK = s.r ^ s.aK;

        s.bN = s.M | s.bN;
        s.bN = s.ba ^ s.bN;
        s.bN = s.bC | s.bN;
        s.ba = s.af ^ s.M;
        s.aW = s.ba ^ s.aW;
        s.ba = s.M & ~s.ci;
        s.ba = s.cb ^ s.ba;
        s.aM = s.aM | s.M;
        s.aM = s.aS ^ s.aM;
        s.r = s.aq | s.M;
        s.r = s.bC | s.r;
        s.bI = s.M & s.R;
        s.ck = s.bI & ~s.ac;
        s.bM = s.M & s.E;
        s.bM = s.E ^ s.bM;
        s.bO = s.bM ^ s.bO;
        s.bM = s.M & ~s.aN;
        s.bM = s.R ^ s.bM;
        s.t = s.bM ^ s.t;
        s.t = s.ay | s.t;
        s.bQ = s.M & s.bQ;
        s.bQ = s.bw ^ s.bQ;
        // bD is read with its entry value; it is rewritten only later, at bD = M & ~bD.
        s.bM  = s.bD & ~s.M;
        s.bM  = s.aO ^ s.bM;
        s.bM  = s.bM & ~s.bC;
        s.bM  = s.bj ^ s.bM;
        s.bM  = s.ae & ~s.bM;
        s.bM  = s.aW ^ s.bM;
        s.bi = s.bM ^ s.bi;
        s.bM = s.M & s.E;
        s.bM = s.bM & ~s.ac;
        s.aW = s.M & ~s.E;
        s.aW = s.R ^ s.aW;
        s.aW = s.aW & ~s.ac;
        s.aW = s.ba ^ s.aW;
        s.aW = s.aW & ~s.ay;
        s.aW = s.d ^ s.aW;
        s.aW = s.U | s.aW;
        s.d = s.M & s.bw;
        s.r = s.d ^ s.r;
        s.r = s.ae & s.r;
        s.d  = s.M & ~s.ci;
        s.d  = s.bJ ^ s.d;
        s.ba = s.ac | s.d;
        s.bM = s.d ^ s.bM;
        s.bU = s.bU | s.M;
        s.bU = s.aJ ^ s.bU;
        s.bU = s.bU & ~s.bC;
        s.bU = s.aK ^ s.bU;
        s.aK = s.M & s.ci;
        s.aK = s.bJ ^ s.aK;
        s.B = s.aK ^ s.B;
        s.B = s.ay | s.B;
        s.B = s.bO ^ s.B;
        s.B = s.B | s.U;
        s.bO = s.M & s.cb;
        s.bO = s.bJ ^ s.bO;
        s.an = s.M & s.an;
        s.an = s.as ^ s.an;
        s.bN = s.an ^ s.bN;
        s.an = s.M & ~s.bJ;
        s.an = s.cb ^ s.an;
        s.bS = s.an ^ s.bS;
        s.ck = s.an ^ s.ck;
        s.ck = s.ck & ~s.ay;
        s.af = s.af | s.M;
        s.af = s.as ^ s.af;
        s.af = s.bC | s.af;
        s.af  = s.aM ^ s.af;
        s.af  = s.ae & s.af;
        s.af  = s.bN ^ s.af;
        s.Z = s.af ^ s.Z;
        s.af = s.M & s.E;
        s.af = s.aN ^ s.af;
        s.aN = s.ac & ~s.af;
        s.aN = s.an ^ s.aN;
        s.aN = s.aN & ~s.ay;
        s.aN = s.bM ^ s.aN;
        s.aN = s.U | s.aN;
        s.af = s.ac | s.af;
        s.af = s.bI ^ s.af;
        s.af = s.ay | s.af;
        s.af = s.bS ^ s.af;
        s.af = s.af & ~s.U;
        s.bS  = s.M & ~s.ao;
        s.bS  = s.ac | s.bS;
        s.bS  = s.bO ^ s.bS;
        s.t = s.bS ^ s.t;
        s.aW = s.t ^ s.aW;
        // j is complete here; the next lines derive combinations of j with bE and al.
        s.j = s.aW ^ s.j;
        s.aW = s.j ^ s.bE;
        s.t = s.aW & ~s.al;
        s.bS = s.bE & ~s.j;
        s.bO = s.bS & s.al;
        // bI receives the same value as bS on the line before. bS is overwritten before bI is next
        // read, so each keeps its own later use.
        s.bI = s.bE & ~s.j;
        // With the next line, bM becomes j ^ (bE & j), which is j & ~bE. For example, j=1 and bE=1
        // give 0, while j=1 and bE=0 give 1.
        s.bM = s.bE & s.j;
        s.bM = s.j ^ s.bM;
        s.t = s.bM ^ s.t;
        s.t = s.aL & ~s.t;
        s.bD = s.M & ~s.bD;
        s.bD = s.bw ^ s.bD;
        s.bD = s.bC | s.bD;
        s.bD = s.bQ ^ s.bD;
        s.bD = s.ae & ~s.bD;
        s.bD = s.bU ^ s.bD;
        // ad is folded here. The terms built in the first block (bX, cy, cw, s, cB and others) are
        // combined with ad only from here on, which is why that block must run first.
        s.ad = s.bD ^ s.ad;
        s.bK = s.bK & s.ad;
        s.bK = s.bX ^ s.bK;
        s.bK = s.V & ~s.bK;
        s.cx = s.ad | s.cx;
        s.cx = s.bX ^ s.cx;
        s.aH = s.cx ^ s.aH;
        s.ag = s.ag & ~s.ad;
        s.ag = s.bR ^ s.ag;
        s.ag = s.V & s.ag;
        s.cx = s.cy & s.ad;
        s.cx = s.ce ^ s.cx;
        s.bK = s.cx ^ s.bK;
        s.bK = s.aL & ~s.bK;
        s.bK = s.aH ^ s.bK;
        s.aI = s.bK ^ s.aI;
        s.bK = s.ad & s.bR;
        s.bK = s.al ^ s.bK;
        s.cF = s.ad & ~s.cF;
        s.cF = s.i ^ s.cF;
        s.cF = s.V & ~s.cF;
        s.cC = s.cC & s.ad;
        s.cC = s.cA ^ s.cC;
        s.cC = s.V & ~s.cC;
        s.cC = s.bK ^ s.cC;
        s.bK = s.cB & s.ad;
        s.bK = s.cD ^ s.bK;
        s.bK = s.V & s.bK;
        s.cD = s.ad | s.al;
        s.cD = s.aR ^ s.cD;
        s.cA = s.ad & ~s.aR;
        s.cA = s.bZ ^ s.cA;
        s.cA = s.V & s.cA;
        s.cA = s.cD ^ s.cA;
        s.cE = s.cE & ~s.ad;
        s.cE = s.bR ^ s.cE;
        s.cy = s.ad & ~s.cy;
        s.cy = s.al ^ s.cy;
        s.cF = s.cy ^ s.cF;
        s.cF = s.aL & ~s.cF;
        s.cF = s.cA ^ s.cF;
        // ae has not yet been assigned in this method, so this uses its entry value.
        s.cF = s.cF ^ s.ae;
        s.cw = s.ad & ~s.cw;
        s.cw = s.aR ^ s.cw;
        s.ag = s.cw ^ s.ag;
        s.s = s.s & s.ad;
        s.s = s.W ^ s.s;
        s.bK = s.s ^ s.bK;
        s.bK = s.aL & ~s.bK;
        s.bK = s.cC ^ s.bK;
        s.k = s.bK ^ s.k;
        s.cB = s.cB & s.ad;
        s.cB = s.cz ^ s.cB;
        s.cB = s.V & ~s.cB;
        s.cB = s.cE ^ s.cB;
        s.cB = s.aL & s.cB;
        s.cB = s.ag ^ s.cB;
        s.bu = s.cB ^ s.bu;
        s.aS = s.M & ~s.aS;
        s.aS  = s.aq ^ s.aS;
        s.aS  = s.aS & ~s.bC;
        s.aq = s.M & ~s.E;
        s.aq = s.bJ ^ s.aq;
        s.aq = s.aq & s.ac;
        s.aq = s.bB ^ s.aq;
        s.bB = s.M & ~s.ci;
        s.bB = s.bv ^ s.bB;
        s.ba = s.bB ^ s.ba;
        s.ck = s.ba ^ s.ck;
        s.af = s.ck ^ s.af;
        s.bz = s.af ^ s.bz;
        s.bv = s.M & s.bv;
        s.bv = s.E ^ s.bv;
        s.bv = s.ac | s.bv;
        s.bv = s.d ^ s.bv;
        s.bv = s.bv & ~s.ay;
        s.bv = s.aq ^ s.bv;
        s.aN = s.bv ^ s.aN;
        s.br = s.aN ^ s.br;
        s.aN = s.br | s.H;
        s.bv = s.bY & ~s.br;
        s.ao = s.M & ~s.ao;
        s.ao = s.bx ^ s.ao;
        s.by = s.ao ^ s.by;
        s.by = s.ay | s.by;
        s.by = s.bh ^ s.by;
        s.B = s.by ^ s.B;
        // aj is complete here and is at once expanded into products with h, L, F, p and bH. The
        // D-gated block further down consumes those products.
        s.aj = s.B ^ s.aj;
        s.B = s.aj & ~s.h;
        s.by = s.aj & s.h;
        s.by = s.L ^ s.by;
        s.bh = s.aj & s.bH;
        s.ao = s.aj & s.h;
        s.ao = s.bL ^ s.ao;
        s.bx = s.F & ~s.aj;
        s.aq = s.aj & ~s.p;
        s.d = s.aj & s.aA;
        s.d = s.bH ^ s.d;
        s.af = s.aj & ~s.h;
        s.af = s.bH ^ s.af;
        s.ck = s.aj & ~s.L;
        s.ck = s.bL ^ s.ck;
        s.ba = s.aa ^ s.aj;
        s.bB = s.aj | s.F;
        s.bJ = s.bB & ~s.F;
        s.cB = s.p | s.bB;
        s.ag = s.bB & ~s.p;
        s.cE = s.aj & s.F;
        s.cz = s.F & ~s.cE;
        s.bK = s.cz & ~s.p;
        s.cC = s.p | s.cz;
        s.s = s.bL ^ s.aj;
        s.W = s.aj & s.h;
        s.cw = s.aj ^ s.F;
        s.aR = s.aj & ~s.bH;
        s.aR = s.h ^ s.aR;
        s.aa = s.aj & ~s.aa;
        s.aa = s.L ^ s.aa;
        s.cA = s.aj & s.aA;
        s.cA = s.h ^ s.cA;
        s.cy = s.aj & ~s.F;
        s.cy = s.cy & ~s.p;
        s.bR = s.aj & s.cj;
        s.bR = s.bH ^ s.bR;
        s.cD = s.aj & s.h;
        s.cD = s.bH ^ s.cD;

        s.bH = s.M & ~s.E;
        s.bH = s.bj ^ s.bH;
        s.aS = s.bH ^ s.aS;
        s.r = s.aS ^ s.r;

        // D is folded here, and every D-gated term that follows reads this value.
        s.D  = s.r ^ s.D;

        s.r = s.D & ~s.h;
        s.r = s.by ^ s.r;

        s.cA = s.cA & ~s.D;
        s.cA = s.s ^ s.cA;
        s.s = s.bh & ~s.D;
        s.s = s.L ^ s.s;
        s.s = s.s & ~s.ab;
        s.bR = s.bR & ~s.D;
        s.bR = s.W ^ s.bR;
        s.bL = s.bL | s.D;
        s.bL = s.ao ^ s.bL;
        s.bL = s.bL & ~s.ab;
        s.ao = s.cD & ~s.D;
        s.ao = s.aA ^ s.ao;
        s.ao = s.ao & ~s.ab;
        s.aA = s.cj & ~s.D;
        s.aA = s.cD ^ s.aA;
        s.aA = s.aA & ~s.ab;
        s.aA = s.bR ^ s.aA;
        s.aA = s.T & ~s.aA;
        s.bR = s.D & ~s.h;
        s.bR = s.cj ^ s.bR;
        s.cj = s.d & ~s.D;
        s.cj = s.aa ^ s.cj;
        s.ao = s.cj ^ s.ao;
        s.ao = s.T & ~s.ao;
        s.cj = s.v & ~s.D;
        s.aa = s.D | s.ba;
        s.aa = s.aa & ~s.ab;
        s.ck = s.ck | s.D;
        s.ck = s.af ^ s.ck;
        s.ck = s.ab | s.ck;
        s.ck = s.r ^ s.ck;
        s.aA = s.ck ^ s.aA;
        s.c = s.aA ^ s.c;
        s.aA = s.D & s.B;
        s.aA = s.aA & ~s.ab;
        s.aA = s.bR ^ s.aA;
        s.aA = s.T & ~s.aA;
        s.bR = s.aR & ~s.D;
        s.bR = s.by ^ s.bR;
        s.aa = s.bR ^ s.aa;
        s.ao = s.aa ^ s.ao;
        s.cd = s.ao ^ s.cd;
        s.bh = s.D & ~s.bh;
        s.bh = s.aR ^ s.bh;
        s.s = s.bh ^ s.s;
        s.ba = s.D & ~s.ba;
        s.ba = s.by ^ s.ba;
        s.bL = s.ba ^ s.bL;
        s.bL = s.T & ~s.bL;
        s.bL = s.s ^ s.bL;
        s.e = s.bL ^ s.e;
        s.B = s.D & s.B;
        s.B = s.d ^ s.B;
        s.B = s.ab | s.B;
        s.B = s.cA ^ s.B;
        s.aA = s.B ^ s.aA;
        s.w = s.aA ^ s.w;
        // These lines split cF and w: aA is either, B is exactly one, cA is only cF, bL is only w,
        // and ba is both. d = cA | w equals aA, and s = w & ~bL reduces to w & cF.
        s.aA = s.cF | s.w;
        s.B = s.cF ^ s.w;
        s.cA = s.cF & ~s.w;
        s.d = s.cA | s.w;
        s.bL = s.w & ~s.cF;
        s.s = s.w & ~s.bL;
        s.ba = s.w & s.cF;
        s.at = s.a ^ s.at;
        s.bk = s.at ^ s.bk;
        s.bk = s.bn & ~s.bk;
        s.bk = s.aQ ^ s.bk;
        s.aY = s.bk ^ s.aY;
        s.S = s.aY ^ s.S;
        s.aY = s.S & ~s.bC;
        s.bk = s.aY & ~s.bs;
        s.aY = s.aY & ~s.bs;
        s.aQ = s.bC | s.S;
        // at = (bs | aQ) ^ aQ equals bs & ~aQ, because the bits of aQ appear in both operands and
        // cancel.
        s.at = s.bs | s.aQ;
        s.at = s.aQ ^ s.at;
        s.aE = s.at ^ s.aE;
        s.aE = s.K | s.aE;
        s.at = s.aQ & ~s.bC;
        s.at = s.bs | s.at;
        s.aY = s.aQ ^ s.aY;
        s.aY = s.ae & ~s.aY;
        s.aY = s.bC ^ s.aY;
        s.cg = s.aY ^ s.cg;
        s.cg = s.be | s.cg;
        s.aY = s.bC & ~s.S;
        s.aV = s.aY ^ s.aV;
        s.aV = s.ae & s.aV;
        s.aE = s.aV ^ s.aE;
        s.aE = s.aE & ~s.be;
        s.aV = s.aY & ~s.bs;
        s.aV = s.aV & ~s.ae;
        s.aV = s.K | s.aV;
        s.aY = s.aY & ~s.bs;
        s.aY = s.aQ ^ s.aY;
        s.aX = s.aY ^ s.aX;
        s.aX = s.K | s.aX;
        s.aY = s.S ^ s.bC;
        s.a = s.bs | s.aY;
        s.a = s.aQ ^ s.a;
        s.by = s.ae & ~s.a;
        s.bk = s.aY ^ s.bk;
        s.bk = s.ae | s.bk;
        s.bh = s.S & s.bC;
        s.au = s.bh ^ s.au;
        s.au = s.K | s.au;
        s.aR = s.bh & ~s.bs;
        s.aR = s.aQ ^ s.aR;
        s.aR = s.K | s.aR;
        s.ao = s.bs | s.bh;
        s.ao = s.bh ^ s.ao;
        s.ch = s.ao ^ s.ch;
        s.ch = s.K | s.ch;
        s.ao = s.bh & s.ae;
        s.aa = s.bs | s.bh;
        s.aa = s.aY ^ s.aa;
        s.ao = s.aa ^ s.ao;
        s.aV = s.ao ^ s.aV;
        s.ao = s.bC & ~s.bh;
        s.aa = s.bs | s.ao;
        s.aa = s.ae & ~s.aa;
        s.bR = s.bs | s.ao;
        s.bR = s.aQ ^ s.bR;
        s.aa = s.bR ^ s.aa;
        s.aR = s.aa ^ s.aR;
        s.aR = s.aR & ~s.be;
        s.at = s.ao ^ s.at;
        s.ca = s.at ^ s.ca;
        s.au = s.ca ^ s.au;
        s.cg = s.au ^ s.cg;
        s.x = s.cg ^ s.x;
        s.cg = s.bJ ^ s.x;
        s.au = s.p | s.cg;
        s.ca = s.cg & s.p;
        // cg ^ (cg & p) equals cg & ~p.
        s.ca = s.cg ^ s.ca;
        s.ca = s.h & ~s.ca;
        s.cg = s.x & ~s.cE;
        s.cg = s.bB ^ s.cg;
        s.aq = s.cg ^ s.aq;
        s.aq = s.h & ~s.aq;
        s.ao = s.x & s.cw;
        s.ao = s.bB ^ s.ao;
        s.ao = s.p | s.ao;
        s.aa = s.x & ~s.bB;
        s.aa = s.bx ^ s.aa;
        s.au = s.aa ^ s.au;
        s.au = s.h & ~s.au;
        s.aa = s.x & s.aj;
        s.ao = s.aa ^ s.ao;
        s.au = s.ao ^ s.au;
        s.au = s.N & s.au;
        s.ao = s.x & ~s.cE;
        s.ao = s.bx ^ s.ao;
        s.cy = s.ao ^ s.cy;
        s.aq = s.cy ^ s.aq;
        s.aq = s.N & s.aq;
        s.cy = s.x & s.aj;
        s.cy = s.F ^ s.cy;
        s.bK = s.cy ^ s.bK;
        s.bK = s.h & s.bK;
        s.cy = s.x & ~s.bB;
        s.cy = s.bJ ^ s.cy;
        s.bK = s.cy ^ s.bK;
        s.bK = s.N & ~s.bK;
        s.cw = s.x & ~s.cw;
        s.cw = s.cE ^ s.cw;
        s.ag = s.cw ^ s.ag;
        s.cw = s.x & s.bB;
        s.cw = s.cz ^ s.cw;
        s.cC = s.cw ^ s.cC;
        s.cC = s.h & s.cC;
        s.aF = s.cw ^ s.aF;
        s.aD = s.aF ^ s.aD;
        s.bK = s.aD ^ s.bK;
        // bs is used with its current value; it is rewritten later, at bs = S & ~bs.
        s.bK = s.bK ^ s.bs;
        s.aD = s.x & s.aj;
        // aj ^ (x & aj) equals aj & ~x.
        s.aD = s.aj ^ s.aD;
        s.aD = s.aD & s.p;
        s.aD = s.h & ~s.aD;
        s.aD = s.ag ^ s.aD;
        s.ag = s.x & ~s.bB;
        s.ag = s.bB ^ s.ag;
        s.cB = s.ag ^ s.cB;
        s.cB = s.h & s.cB;
        s.cB = s.N & ~s.cB;
        s.cB = s.aD ^ s.cB;
        s.G = s.cB ^ s.G;
        // cB, aD and ag all start as G & ~cd from the new G, and each is then modified separately
        // further down.
        s.cB = s.G & ~s.cd;
        s.aD = s.G & ~s.cd;
        s.ag = s.G & ~s.cd;
        s.bB = s.cd | s.G;
        // (cd | G) ^ G equals cd & ~G.
        s.bB = s.G ^ s.bB;
        s.aF = s.cd | s.G;
        s.cw = s.x & ~s.aj;
        s.cw = s.bJ ^ s.cw;
        s.bJ = s.cw ^ s.p;
        s.cC = s.bJ ^ s.cC;
        s.aq = s.cC ^ s.aq;
        s.Y = s.aq ^ s.Y;
        // These lines split the new Y and e: aq is either, cC is both, bJ is exactly one, cz is
        // only e and cy is only Y. cE = e & ~cz reduces to e & Y, the same as cC, and ao = e | cy
        // equals aq.
        s.aq = s.e | s.Y;
        s.cC = s.Y & s.e;
        s.bJ = s.Y ^ s.e;
        s.cz = s.e & ~s.Y;
        s.cE = s.e & ~s.cz;
        s.cy = s.Y & ~s.e;
        s.ao = s.e | s.cy;
        s.cw = s.p | s.cw;
        s.cw = s.cg ^ s.cw;
        s.ca = s.cw ^ s.ca;
        s.au = s.ca ^ s.au;
        // ac was read heavily in the M block with its entry value, so this write must stay after
        // that block.
        s.ac = s.au ^ s.ac;

        s.at = s.ae | s.at;
        s.at = s.a ^ s.at;
        s.at = s.at & ~s.K;
        s.bh = s.ae | s.bh;
        s.ch = s.bh ^ s.ch;
        s.ch = s.be | s.ch;
        s.ch = s.aV ^ s.ch;
        // bn is folded here. From this point bn drives a long run of words derived with bE, l, cf
        // and P.
        s.bn = s.ch ^ s.bn;
        s.ch = s.bn & ~s.bE;
        s.aV = s.ch & ~s.l;
        s.aV = s.bn ^ s.aV;
        s.bh = s.cf | s.aV;
        s.bh = s.bn ^ s.bh;
        s.bh = s.P | s.bh;
        s.ae = s.ch & ~s.cf;

        s.a  = s.ch & ~s.cf;

        s.cc = s.bn & ~s.cc;
        s.cc = s.b ^ s.cc;
        s.b = s.bz & s.cc;
        s.au = s.bn | s.ap;
        s.au = s.au & ~s.bz;
        s.au = s.cc ^ s.au;
        s.cc = s.bE & ~s.bn;
        s.ca = s.cc & ~s.l;
        s.cw = s.ca & ~s.cf;
        s.ca = s.cf | s.ca;
        s.bA = s.bn | s.bA;
        s.bA = s.am ^ s.bA;
        s.b  = s.bA ^ s.b;

        s.bA = s.bE | s.bn;
        s.cg = s.l | s.bA;
        s.bx = s.cf | s.bA;
        s.bx = s.bA ^ s.bx;
        s.aa = s.bA & ~s.l;
        s.aa = s.bE ^ s.aa;
        s.a = s.aa ^ s.a;
        s.a = s.P | s.a;
        s.aa = s.bA & ~s.l;
        s.bR = s.bA & ~s.l;
        s.aQ = s.bA & ~s.bn;
        s.ck = s.l | s.aQ;
        s.ck = s.ch ^ s.ck;
        s.r = s.bA & ~s.l;
        s.r = s.cf | s.r;

        s.cm = s.bn & s.cm;
        s.cm = s.bz & ~s.cm;
        s.af = s.bE & s.bn;
        s.cD = s.af & ~s.l;
        s.cD = s.bn ^ s.cD;
        s.W = s.cf | s.cD;
        s.cD = s.cD & s.cf;
        s.cD = s.bn ^ s.cD;
        s.cD = s.P | s.cD;
        s.aS = s.bn & ~s.af;
        s.bH = s.l | s.aS;
        s.bH = s.bA ^ s.bH;
        s.ca = s.bH ^ s.ca;
        s.bh = s.ca ^ s.bh;
        s.bR = s.aS ^ s.bR;
        s.av = s.bR ^ s.av;
        s.av = s.av & ~s.P;
        s.av = s.bx ^ s.av;
        s.av = s.bi & ~s.av;
        s.cw = s.af ^ s.cw;
        s.bx = s.af & ~s.l;
        s.bx = s.cc ^ s.bx;
        s.cc = s.l | s.bn;
        s.cc = s.bA ^ s.cc;
        s.cc = s.cf & ~s.cc;
        s.cc = s.bn ^ s.cc;
        s.cc = s.cc & ~s.P;

        s.g = s.g & ~s.bn;
        s.aw = s.bn & s.aw;
        s.aw = s.aU ^ s.aw;
        s.aw = s.bz & s.aw;
        s.aw = s.cu ^ s.aw;
        s.aw = s.cf | s.aw;
        s.aw = s.b ^ s.aw;
        // Second update of Q; everything from here on, starting with aw below, reads the value
        // that includes aw.
        s.Q = s.aw ^ s.Q;
        s.aw = s.Q & ~s.cE;
        s.aw = s.Y ^ s.aw;
        s.aw = s.bu | s.aw;
        s.b = s.Q & ~s.cy;
        s.cu  = s.bE ^ s.bn;
        s.aU = s.cu & ~s.l;
        s.aU = s.af ^ s.aU;
        s.W  = s.aU ^ s.W;
        s.cD = s.W ^ s.cD;
        s.cg = s.cu ^ s.cg;
        s.r  = s.cg ^ s.r;
        s.a  = s.r ^ s.a;
        s.av = s.a ^ s.av;
        s.o = s.av ^ s.o;

        s.av = s.o & s.cF;
        // cF ^ (o & cF) equals cF & ~o.
        s.av = s.cF ^ s.av;
        s.a  = s.aA ^ s.o;
        s.r = s.o & s.cF;
        s.r = s.w ^ s.r;
        s.cg = s.o & s.bL;

        s.W = s.o & ~s.cF;
        // cF ^ (o & ~cF) equals cF | o. For example, cF=0 and o=1 give 0 ^ 1 = 1.
        s.W = s.cF ^ s.W;
        s.aU = s.o & s.w;
        s.aU = s.bL ^ s.aU;
        s.af = s.o & s.cA;
        s.af = s.d ^ s.af;
        s.d = s.o & s.d;
        s.d = s.ba ^ s.d;
        s.bA = s.o & ~s.B;
        s.bA = s.bL ^ s.bA;

        s.bR = s.o & ~s.cF;
        s.bR = s.w ^ s.bR;
        s.aS = s.o & ~s.cF;
        s.aS = s.cA ^ s.aS;
        s.ca = s.o & s.B;
        // B ^ (o & B) equals B & ~o.
        s.ca = s.B ^ s.ca;
        s.bH = s.o & ~s.aA;
        s.bH = s.ba ^ s.bH;
        s.ba = s.o & s.cF;
        s.ba = s.cA ^ s.ba;
        s.cA = s.cu & ~s.l;
        s.cA = s.ch ^ s.cA;
        s.ae = s.cA ^ s.ae;
        s.ae = s.ae & ~s.P;
        s.ae = s.bi & ~s.ae;
        s.cA = s.cf | s.cu;
        s.cA = s.aV ^ s.cA;
        s.cA = s.cA & ~s.P;
        s.cA = s.cw ^ s.cA;
        s.cA = s.bi & s.cA;

        s.cA = s.bh ^ s.cA;
        s.bb = s.cA ^ s.bb;

        s.aa = s.cu ^ s.aa;
        s.aa = s.cf | s.aa;
        s.aa = s.ck ^ s.aa;
        s.cc = s.aa ^ s.cc;
        s.ae = s.cc ^ s.ae;
        // K was read earlier with its entry value, so this fold has to come after those reads.
        s.K = s.ae ^ s.K;

        s.cq = s.cq & ~s.bn;
        s.aP = s.bn & s.aP;
        s.aP = s.bz & s.aP;
        s.bp = s.bn & ~s.bp;
        s.bp = s.cv ^ s.bp;
        s.bp = s.bz & s.bp;
        s.bp = s.g ^ s.bp;
        s.bp = s.cf | s.bp;
        s.cr = s.bn & s.cr;
        s.cr = s.aT ^ s.cr;
        s.cr = s.bz & s.cr;
        s.cr = s.cq ^ s.cr;
        s.cr = s.cf | s.cr;
        s.cr = s.au ^ s.cr;
        // Second update of M, folding in cr. M is not read again after this line.
        s.M = s.cr ^ s.M;

        s.cr = s.cf | s.bn;
        s.cr = s.bx ^ s.cr;
        s.cr = s.P | s.cr;

        s.cs = s.bn & ~s.cs;
        s.cs = s.ai ^ s.cs;
        s.ai = s.l | s.bn;
        s.ai = s.cf | s.ai;
        s.ai = s.aQ ^ s.ai;
        s.cr = s.ai ^ s.cr;

        s.cr = s.bi & ~s.cr;
        s.cr = s.cD ^ s.cr;
        // ay was read in the M block with its entry value; the new ay feeds only the G and cd
        // combinations that follow.
        s.ay = s.cr ^ s.ay;
        s.cr = s.G | s.ay;
        s.cD = s.cd | s.cr;
        s.cr = s.cd | s.cr;
        // cr here is (cd | G | ay) ^ ay, which equals (cd | G) & ~ay, since every bit of ay is
        // already in the OR.
        s.cr = s.ay ^ s.cr;
        s.ai = s.ay ^ s.G;
        s.aQ = s.cd | s.ai;
        s.bx = s.ai & ~s.cd;
        s.au = s.ai ^ s.cd;
        s.cq = s.G & ~s.ay;
        s.aT = s.G & ~s.cq;
        s.aT = s.cd | s.aT;
        s.aT = s.cq ^ s.aT;
        s.cB = s.cq ^ s.cB;
        s.bx = s.cq ^ s.bx;
        s.g = s.ay & s.G;
        s.g = s.g ^ s.cd;
        s.cv = s.ay & ~s.G;
        s.ae = s.G | s.cv;
        s.aQ = s.ae ^ s.aQ;
        s.ae = s.ae & ~s.cd;

        s.ae = s.ay ^ s.ae;
        s.cc = s.cd | s.cv;
        s.cc = s.ai ^ s.cc;
        s.ai = s.cv & ~s.cd;
        s.ag = s.cv ^ s.ag;

        s.cp = s.bn & ~s.cp;
        s.cp = s.bY ^ s.cp;
        s.cp = s.bz & ~s.cp;
        s.cp = s.cs ^ s.cp;
        s.bp = s.cp ^ s.bp;
        // y is folded here. The aI-gated terms below read the new y, while the read near the start
        // of the method used the old one.
        s.y  = s.bp ^ s.y;
        s.cr = s.cr & ~s.y;
        s.cr = s.au ^ s.cr;
        s.bp = s.bB & s.y;
        s.bp = s.aF ^ s.bp;
        s.bp = s.aI & ~s.bp;
        s.ae = s.y | s.ae;
        s.aD = s.y & ~s.aD;
        s.aD = s.aQ ^ s.aD;
        s.bB = s.bB & s.y;
        s.bB = s.cD ^ s.bB;
        s.bp = s.bB ^ s.bp;
        s.bB = s.cq & ~s.y;
        s.bB = s.cq ^ s.bB;
        s.bB = s.aI & ~s.bB;
        s.bB = s.aD ^ s.bB;
        s.cc = s.y & ~s.cc;
        s.cc = s.au ^ s.cc;
        s.aF = s.y & ~s.aF;
        s.aF = s.bx ^ s.aF;
        s.aF = s.aI & ~s.aF;
        s.aF = s.ae ^ s.aF;
        s.cq = s.y & ~s.cq;
        s.cq = s.ay ^ s.cq;
        s.cq = s.aI & ~s.cq;
        s.cq = s.cr ^ s.cq;
        s.aT = s.aT ^ s.y;
        s.cr = s.y & ~s.g;
        s.cr = s.ay ^ s.cr;
        s.cr = s.cr & s.aI;
        s.cr = s.aT ^ s.cr;
        s.g = s.y | s.g;
        s.g = s.au ^ s.g;
        s.g = s.aI & ~s.g;
        s.au = s.G | s.y;

        s.ag = s.ag & s.y;
        s.ag = s.cB ^ s.ag;
        s.ag = s.aI & ~s.ag;
        s.ag = s.cc ^ s.ag;
        s.cc = s.y & ~s.G;
        s.ai = s.ai & s.y;
        s.ai = s.G ^ s.ai;
        s.g = s.ai ^ s.g;
        s.ai = s.y & ~s.G;

        s.ct = s.bn & s.ct;
        s.ct = s.bG ^ s.ct;
        s.aP = s.ct ^ s.aP;
        s.aP = s.aP & ~s.cf;

        s.am = s.bn & ~s.am;
        s.am = s.cl ^ s.am;
        s.cm = s.am ^ s.cm;

        s.aP = s.cm ^ s.aP;
        // S still holds the value folded earlier; S is reused as scratch further down, so this
        // read must stay before that.
        s.aP = s.aP ^ s.S;

        s.bs = s.S & ~s.bs;
        s.bs = s.aY ^ s.bs;
        s.bk = s.bs ^ s.bk;
        s.at = s.bk ^ s.at;
        s.aR = s.at ^ s.aR;
        // bl is folded here and then combined with j and bE in the lines that follow.
        s.bl = s.aR ^ s.bl;

        s.aR = s.j & ~s.bl;
        s.at = s.bE & s.aR;
        s.bk = s.bl & s.j;
        s.aY = s.bE & s.bk;
        s.aY = s.aR ^ s.aY;
        s.aY = s.al | s.aY;
        s.aR = s.j | s.bl;
        s.aR = s.bE & ~s.aR;
        s.aR = s.aR & s.al;
        s.aR = s.aW ^ s.aR;
        s.aW = s.bl & ~s.j;
        s.S = s.bE & s.aW;
        s.S = s.aW ^ s.S;
        s.S = s.S & s.al;
        s.at = s.aW ^ s.at;
        s.cm = s.al | s.at;
        s.at = s.at & s.al;

        s.aW = s.j | s.aW;
        s.am = s.bE & s.aW;
        s.am = s.bk ^ s.am;
        s.at = s.am ^ s.at;

        s.aW = s.aW ^ s.bE;
        s.aW = s.al & s.aW;
        s.aW = s.bM ^ s.aW;
        s.aW = s.aL & ~s.aW;
        s.bM = s.bl & ~s.al;
        s.bM = s.bS ^ s.bM;

        s.bM = s.aL & ~s.bM;
        s.bM = s.at ^ s.bM;
        s.bM = s.bM & ~s.bi;
        s.at = s.bl ^ s.j;

        s.bO = s.at ^ s.bO;
        s.bO = s.aL & s.bO;
        s.bO = s.aR ^ s.bO;
        s.aR = s.bE & ~s.at;
        s.aR = s.j ^ s.aR;
        s.bS = s.al | s.aR;
        s.aR = s.al | s.aR;
        s.am = s.bE & ~s.at;
        s.am = s.bl ^ s.am;
        s.aR = s.am ^ s.aR;
        s.aR = s.aL & ~s.aR;
        s.aR = s.cm ^ s.aR;
        s.aR = s.aR & ~s.bi;
        s.cm = s.bE & ~s.at;
        s.cm = s.al | s.cm;
        s.bk = s.bE & ~s.bl;
        s.bk = s.at ^ s.bk;

        s.bk = s.bk ^ s.al;
        s.bI = s.bl ^ s.bI;
        s.aY = s.bI ^ s.aY;
        s.t = s.aY ^ s.t;
        s.aR = s.t ^ s.aR;
        // E is folded here, and the next line already uses the new E; the reads of E in the M
        // block used its entry value.
        s.E = s.aR ^ s.E;
        s.r = s.r & ~s.E;

        s.aR = s.aL & s.bI;
        s.aR = s.bk ^ s.aR;
        s.bM = s.aR ^ s.bM;
        // O is folded here, followed by combinations of O, y and G built in the same way as the
        // earlier G and cd block.
        s.O = s.bM ^ s.O;
        s.bM = s.O ^ s.y;
        s.aR = s.G | s.O;
        s.aR = s.bM ^ s.aR;
        s.bk = s.O & ~s.y;
        s.t = s.bk & ~s.G;
        s.aY = s.bk & ~s.G;
        s.cl = s.y | s.bk;
        s.ct = s.cl & ~s.G;
        s.bG = s.cl & ~s.G;
        s.bG = s.y ^ s.bG;
        s.ai = s.bk ^ s.ai;
        s.cB = s.bk & ~s.G;
        s.cB = s.y ^ s.cB;
        s.aT = s.O | s.y;
        s.au = s.aT ^ s.au;
        s.aT = s.O & ~s.G;
        s.ae = s.y & ~s.O;
        s.aY = s.ae ^ s.aY;
        s.bx = s.y & ~s.ae;
        s.ct = s.bx ^ s.ct;
        s.aD = s.G | s.bx;
        s.aD = s.ae ^ s.aD;
        s.cD = s.ae & ~s.G;
        s.cD = s.cl ^ s.cD;

        s.cl = s.ae ^ s.G;
        s.aQ = s.O & ~s.G;
        s.aQ = s.O ^ s.aQ;
        s.cp = s.O & s.y;
        s.cp = s.cp & ~s.G;
        s.cp = s.bx ^ s.cp;
        s.bS = s.bI ^ s.bS;
        s.bS = s.aL & s.bS;
        s.cm = s.bI ^ s.cm;
        s.bS = s.cm ^ s.bS;
        s.bS = s.bS | s.bi;
        s.bS = s.bO ^ s.bS;
        s.m = s.bS ^ s.m;
        s.bS = s.bE & s.bl;
        s.bS = s.at ^ s.bS;
        s.at = s.al & s.bS;
        s.at = s.bI ^ s.at;
        s.aW = s.at ^ s.aW;

        s.bS = s.al & ~s.bS;
        s.bS = s.am ^ s.bS;
        s.bS = s.aL & s.bS;
        s.bS = s.S ^ s.bS;
        s.bS = s.bi | s.bS;
        s.bS = s.aW ^ s.bS;
        // A is folded here; the remaining lines combine it with e, Y, cz and Q.
        s.A = s.bS ^ s.A;
        s.bS = s.A & s.e;
        // e ^ (A & e) equals e & ~A.
        s.bS = s.e ^ s.bS;

        s.bS = s.Q & ~s.bS;
        s.aW = s.A & s.cy;
        s.aW = s.e ^ s.aW;
        // S is assigned first, so S and the new aW both get Q & ~aW from the previous aW.
        s.S = s.Q & ~s.aW;
        s.aW = s.Q & ~s.aW;
        s.am = s.e ^ s.A;
        s.am = s.Q & ~s.am;
        s.at = s.A & s.bJ;
        s.at = s.bJ ^ s.at;

        s.bI = s.Q & ~s.A;
        s.bO = s.A & s.e;
        s.bO = s.cE ^ s.bO;
        s.bO = s.Q & ~s.bO;
        s.cm = s.A & ~s.cy;
        s.cm = s.cz ^ s.cm;

        s.bI = s.cm ^ s.bI;
        s.bS = s.cm ^ s.bS;
        s.bS = s.bS & ~s.bu;
        s.cm = s.A & ~s.e;
        s.cm = s.cz ^ s.cm;
        s.cm = s.Q & s.cm;
        s.bx = s.A & s.cz;
        // cz ^ (A & cz) equals cz & ~A.
        s.bx = s.cz ^ s.bx;
        s.cs = s.A & ~s.cz;
        s.cs = s.Y ^ s.cs;
        s.am = s.cs ^ s.am;
        s.am = s.am & ~s.bu;
        s.aq = s.A & ~s.aq;
        s.aq = s.aq & ~s.Q;
        s.aq = s.bu | s.aq;
        s.aq = s.bI ^ s.aq;
        s.bI = s.A & s.Y;
        s.bI = s.cE ^ s.bI;
        s.bI = s.Q & ~s.bI;
        s.cs = s.A & s.e;
        s.cs = s.Q & ~s.cs;
        s.cs = s.at ^ s.cs;
        s.cs = s.cs & ~s.bu;
        s.cv = s.A & ~s.cz;
        s.cv = s.e ^ s.cv;
        s.b = s.cv ^ s.b;
        // aw is the last field written. It folds in b, which picked up cv on the line before, so
        // these two lines must stay in this order.
        s.aw = s.b ^ s.aw;
    }
}
