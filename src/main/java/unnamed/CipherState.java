/*
 * Holds only mutable int fields with package access and no methods, so every transform sharing an
 * instance reads exactly what the previous one wrote. All fields start at zero and nothing here
 * resets them, so a reused instance carries words over from its last use. Each word is a 32-bit
 * int, giving 32 lanes.
 */
package unnamed;

/**
 * The words that the bitsliced circuits (BitsliceBlockTransform, BitsliceRound, BitsliceTransform,
 * BitslicedRound) read and write. Each bit position of a word is one independent lane.
 */
final class CipherState {
    /**
     * These lettered words carry no invariant of their own; their meaning comes only from the
     * transforms that read and write them, so renaming or dropping one breaks those transforms.
     */
    int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P;
    int Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB, aC, aD, aE;
    int aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU;
    int aV, aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak;
    int al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, b;
    int bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP;
    int bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf;
    int bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv;
    int bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, ca, cb, cc, cd;
    int ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct;
    int cu, cv, cw, cx, cy, cz, d, e, f, g, h, i, j, k, l, m;
    int n, o, p, q, r, s, t, u, v, w, x, y, z;

    /**
     * Being fields rather than locals, the numbered words keep their values between calls and are
     * visible to every transform holding this instance.
     */
    int x0, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x12, x13;
    int x14, x15, x16, x17, x18, x19, x20, x22, x23, x25, x26, x27, x28, x29;
    int x30, x31, x32, x33, x34, x35, x36, x37, x38, x39, x40, x41, x43, x45;
    int x46, x47, x48, x49, x50, x51, x52, x53, x54, x55, x56, x57, x58, x59;
    int x60, x61, x62, x63, x64, x65, x66, x67, x68, x69, x70, x71, x72, x73;
    int x74, x75, x76, x77, x78, x79, x80, x81, x82, x85, x86, x87, x88, x89;
    int x91, x92, x93, x94, x95, x96, x97, x98, x99, x100, x101, x102, x103, x104;
    int x105, x106, x107, x108, x110, x111, x112, x113, x114, x115, x116, x118, x119, x120;
    int x121, x122, x123, x124, x125, x126, x127, x128, x129, x130, x131, x132, x133, x134;
    int x135, x136, x137, x138, x139, x140, x141, x142, x143, x144, x145, x146, x147, x149;
    int x150, x151, x152, x153, x154, x155, x157, x158, x159, x160, x161, x162, x163, x164;
}
