/*
 * Applies one fixed step of a bitsliced Boolean circuit to the numbered words of a shared
 * CipherState, as a BlockTransform that leaves its byte arrays alone. The constructor keeps a
 * CipherState reference, and transform rewrites that object's fields in place using only AND, OR,
 * XOR and NOT, so each bit position is worked out on its own from the same bit position of the
 * other words. Data moves only through those fields: scratch values reuse field names, results are
 * XORed into words that already hold values, and several of those words are read again later in
 * the same call and at the start of the next. The statements must therefore run in exactly the
 * given order, and each call's result depends on everything the state held beforehand.
 */
package unnamed;

/**
 * Has no data of its own besides the CipherState reference; every input, intermediate and result
 * of the circuit sits in that object's fields.
 */
final class BitsliceTransform implements BlockTransform {
	/**
	 * The reference passed in is stored as is, and transform writes its fields in place. Every
	 * holder of the same CipherState sees the changes, so two calls on one state must not run at
	 * the same time or interleave.
	 */
	private CipherState state;
	
	/**
	 * A null state is accepted here. The first field access in transform then throws
	 * NullPointerException.
	 */
	BitsliceTransform(CipherState state) {
		this.state = state;
	}
	
	// Applies one fixed step of the bitsliced circuit to the shared state words; the byte arrays are not read.
	@Override
	public final void transform(final byte[] inBytes, final byte[] outBytes) {
        // x67 is read with its value on entry before it is overwritten: ~x34 & x67 keeps only the
        // bits of x67 where x34 is 0, so with four-bit lanes x34 = 1010 and x67 = 0110 give 0100.
        // The ~ flips every bit of the word, but the AND with x67 keeps the result inside x67's
        // set bits.
        state.x67 = ~state.x34 & state.x67;
        state.x67 = state.x139 ^ state.x67;
        state.x67 = state.x105 | state.x67;
        state.x67 = state.x69 ^ state.x67;
        // XORing into x64 and then x45 mixes the new term into values those fields already held,
        // so the result depends on their contents on entry; no arithmetic is used anywhere, so
        // nothing overflows or carries into a neighbouring bit.
        state.x64 = state.x67 ^ state.x64;
        state.x45 = state.x64 ^ state.x45;
        // x2 is read here with its value on entry; it gets its own XOR update much further down,
        // so the next call starts from that updated x2, and moving this block below that update
        // would feed it the new value instead.
        state.x114 = state.x2 | state.x114;
        state.x114 = state.x94 ^ state.x114;
        state.x114 = state.x114 | state.x34;
        state.x114 = state.x152 ^ state.x114;
        // x96 starts from its value on entry, is masked by x10 and mixed with x141, and the result
        // goes into x43; x10 and x141 are both rewritten later, so these reads must stay ahead of
        // those writes.
        state.x96 = state.x114 ^ state.x96;
        state.x96 = state.x10 & state.x96;
        state.x96 = state.x141 ^ state.x96;
        state.x43 = state.x96 ^ state.x43;
        // x30 ends up XORed with x116 ^ x78 using their values on entry, and every later read of
        // x30 sees this updated word until x30 gets its second update much further down.
        state.x78 = state.x116 ^ state.x78;
        state.x30 = state.x78 ^ state.x30;
        // x78 is reused as scratch for x30 & x0; its value on entry has already been folded into
        // x30 above, which is why this overwrite must come after that line.
        state.x78 = state.x30 & state.x0;
        state.x116 = state.x62 & ~state.x78;
        // x96 and x141 get the same value x62 & x78 and only diverge on the next step, where x141
        // becomes the lanes of x54 where that value is 0; x96's earlier value already went into
        // x43.
        state.x96 = state.x62 & state.x78;
        state.x141 = state.x62 & state.x78;
        state.x141 = state.x54 & ~state.x141;
        state.x114 = state.x54 & state.x78;
        // x152 = ~(x30 & x0) & x0, which is x0 & ~x30. The expression x62 & ~x152 is then formed
        // four times, into x94, x64, x67 and finally x152 itself; that last one must stay after
        // the other three, since it replaces the x152 they read.
        state.x152 = ~state.x78 & state.x0;
        state.x94 = state.x62 & ~state.x152;
        state.x64 = state.x62 & ~state.x152;
        state.x64 = state.x30 ^ state.x64;
        state.x67 = state.x62 & ~state.x152;
        state.x67 = state.x78 ^ state.x67;
        state.x67 = state.x67 | state.x54;
        state.x152 = state.x62 & ~state.x152;
        // x69 and x139 combine x30 with x160, x163, x108 and x59 under the masks x38 and x6; for
        // example x139 first keeps only the bits of x108 where x30 is 0 and x38 is 1, and then has
        // x163 XORed in.
        state.x69 = state.x30 | state.x160;
        state.x69 = state.x163 ^ state.x69;
        state.x69 = state.x69 ^ state.x38;
        state.x139 = ~state.x30 & state.x108;
        state.x139 = state.x139 & state.x38;
        state.x139 = state.x163 ^ state.x139;
        // Clearing by ~x6 and then XORing x69 means that in lanes where x6 is 1 the result is x69
        // alone, and elsewhere it is x69 XOR the masked term.
        state.x139 = ~state.x6 & state.x139;
        state.x139 = state.x69 ^ state.x139;
        // x69 is overwritten only after it was folded into x139 just above; its new value starts
        // from x59 and the bits of x160 where x30 is 0.
        state.x69 = ~state.x30 & state.x160;
        state.x69 = state.x59 ^ state.x69;
        state.x69 = state.x69 & state.x38;
        // x97 = x30 | x0 is the shared base for x87, x111 and x162; x111 gets x30 XORed in before
        // it reaches x114, and x114's earlier value x54 & x78 is mixed in, not discarded.
        state.x97 = state.x30 | state.x0;
        state.x87 = state.x62 & ~state.x97;
        state.x87 = state.x97 ^ state.x87;
        state.x87 = state.x54 & ~state.x87;
        state.x111 = state.x62 & state.x97;
        state.x111 = state.x30 ^ state.x111;
        state.x114 = state.x111 ^ state.x114;
        state.x114 = state.x38 | state.x114;
        state.x111 = state.x54 & state.x111;
        state.x162 = state.x97 | state.x54;
        // x116 still holds x62 & ~x78; XORing x97 and then x54 gives the x97 read when x116 is
        // finished a few steps below, before x97 is reused for x30 ^ x0.
        state.x116 = state.x97 ^ state.x116;
        state.x97 = state.x116 ^ state.x54;
        // x18 holds the bits of x30 where x0 is 0 and is the base of the x152, x130, x96 and x116
        // terms; x152 here picks up x153, which is still at its value on entry.
        state.x18 = ~state.x0 & state.x30;
        state.x152 = state.x18 ^ state.x152;
        state.x152 = ~state.x54 & state.x152;
        state.x152 = state.x153 ^ state.x152;
        state.x130 = state.x18 ^ state.x62;
        state.x111 = state.x130 ^ state.x111;
        state.x130 = ~state.x54 & state.x18;
        state.x130 = state.x116 ^ state.x130;
        state.x130 = state.x38 | state.x130;
        state.x96 = state.x18 ^ state.x96;
        // x116 restarts from x62 & x18, is complemented into x54, gets x96, is cleared wherever
        // x38 is 1 and finally gets x97, so in the lanes where x38 is 1 the result is x97 alone.
        state.x116 = state.x62 & state.x18;
        state.x116 = state.x78 ^ state.x116;
        state.x116 = state.x54 & ~state.x116;
        state.x116 = state.x96 ^ state.x116;
        state.x116 = ~state.x38 & state.x116;
        state.x116 = state.x97 ^ state.x116;
        // x18 is updated in place with x62 and then with x30 ^ x0 held in x97; the finished x18
        // feeds x67 and x99 here and later x18's own updates and x158.
        state.x18 = state.x62 & state.x18;
        state.x97 = state.x30 ^ state.x0;
        state.x18 = state.x97 ^ state.x18;
        state.x67 = state.x18 ^ state.x67;
        state.x67 = ~state.x38 & state.x67;
        state.x96 = state.x62 & state.x97;
        state.x96 = state.x78 ^ state.x96;
        state.x99 = state.x62 & ~state.x97;
        state.x99 = state.x78 ^ state.x99;
        // The first two steps reduce to x30 & x60: with x30 = 1100 and x60 = 1010, ~x30 & x60 =
        // 0010, and XOR with x60 gives 1000. The chain is then masked by x38 and ~x6 with x30
        // XORed in twice, and ends keeping the bits of x14 where it is 0; that x78 waits unread
        // until x94 is added much later.
        state.x78 = ~state.x30 & state.x60;
        state.x78 = state.x60 ^ state.x78;
        state.x78 = state.x78 & state.x38;
        state.x78 = state.x30 ^ state.x78;
        state.x78 = ~state.x6 & state.x78;
        state.x78 = state.x30 ^ state.x78;
        state.x78 = ~state.x78 & state.x14;
        // x147 = ~x30 & x0 equals the value x152 first held; it seeds x144, x66 and x99 here and
        // later x94 and x66 again.
        state.x147 = ~state.x30 & state.x0;
        state.x144 = state.x62 & state.x147;
        state.x66 = state.x54 & ~state.x144;
        state.x66 = state.x64 ^ state.x66;
        state.x66 = state.x38 | state.x66;
        state.x66 = state.x111 ^ state.x66;
        state.x144 = state.x54 & state.x144;
        state.x144 = state.x99 ^ state.x144;
        // x99 is built twice from x62 & x147: the first result goes into x141 before the second
        // overwrites it, so the x141 step must stay between them.
        state.x99 = state.x62 & state.x147;
        state.x99 = state.x97 ^ state.x99;
        state.x141 = state.x99 ^ state.x141;
        state.x141 = state.x38 | state.x141;
        state.x99 = state.x62 & state.x147;
        state.x99 = state.x147 ^ state.x99;
        state.x99 = state.x54 & state.x99;
        state.x99 = state.x18 ^ state.x99;
        // x130 (from the x38 step above) and x99 are masked by x46, mixed with x66, and the total
        // is XORed into x121, which the next steps then read as an input.
        state.x130 = state.x99 ^ state.x130;
        state.x130 = state.x46 & state.x130;
        state.x130 = state.x66 ^ state.x130;
        state.x121 = state.x130 ^ state.x121;
        // x161 and x76 are read with their values on entry and adjusted by the new x121; both are
        // combined further in later sections.
        state.x161 = state.x121 | state.x161;
        state.x76 = ~state.x121 & state.x76;
        // x130 is reused at once as x121 | x157, reading x157's value on entry; x157 is
        // overwritten only later in the x51 section.
        state.x130 = state.x121 | state.x157;
        // x66 is rebuilt from x147, x153, x144 and x116 and XORed into x9; x9 and x134 then drive
        // the next block, with x115 and x89 acting as masks.
        state.x66 = state.x54 & state.x147;
        state.x66 = state.x153 ^ state.x66;
        state.x66 = ~state.x38 & state.x66;
        state.x66 = state.x144 ^ state.x66;
        state.x66 = state.x46 & ~state.x66;
        state.x66 = state.x116 ^ state.x66;
        state.x9 = state.x66 ^ state.x9;
        // x116 and x144 receive the same value ~x115 & (x9 & x134); each is later combined with
        // different terms, so neither can stand in for the other.
        state.x66 = state.x9 & state.x134;
        state.x116 = ~state.x115 & state.x66;
        state.x144 = ~state.x115 & state.x66;
        state.x137 = state.x66 ^ state.x137;
        state.x66 = state.x9 & ~state.x134;
        state.x153 = ~state.x115 & state.x66;
        state.x153 = state.x66 ^ state.x153;
        // With x66 = x9 & ~x134, x99 = x66 ^ x115 is just x115 in lanes where x134 is 1; for x9 =
        // 1, x134 = 0, x115 = 1 it gives 1 ^ 1 = 0.
        state.x99 = state.x66 ^ state.x115;
        state.x18 = ~state.x99 & state.x89;
        state.x97 = state.x89 & state.x99;
        state.x97 = state.x137 ^ state.x97;
        state.x66 = state.x89 & state.x66;
        state.x66 = state.x153 ^ state.x66;
        // x153 = x134 ^ x9 marks the lanes where the two differ; it is XORed into x151's value on
        // entry, which feeds x111, x64 and x116 before x151 is recycled as scratch.
        state.x153 = state.x134 ^ state.x9;
        state.x137 = ~state.x89 & state.x153;
        state.x151 = state.x153 ^ state.x151;
        state.x111 = state.x89 & state.x151;
        state.x64 = state.x89 & ~state.x151;
        state.x64 = state.x9 ^ state.x64;
        // x74 = x134 | x9 and x124 = ~x9 & x74, which reduces to x134 & ~x9; x124 is XORed into
        // x164's value on entry, and x164 is then split by the x89 mask.
        state.x74 = state.x134 | state.x9;
        state.x124 = ~state.x9 & state.x74;
        state.x143 = state.x89 | state.x124;
        state.x143 = state.x99 ^ state.x143;
        state.x164 = state.x124 ^ state.x164;
        state.x124 = state.x89 & state.x164;
        state.x124 = state.x9 ^ state.x124;
        state.x164 = state.x89 & state.x164;
        // x116 picks up x74 and is XORed into x164, so x164 ends as the x89-masked x164 XOR x74
        // XOR the earlier x116; x116 is reused for a new term right after.
        state.x116 = state.x74 ^ state.x116;
        state.x164 = state.x116 ^ state.x164;
        // x86 reads its value on entry, absorbs x74 and is cleared where x89 is 1; it is finished
        // only after the new x96 is known, further below.
        state.x86 = state.x74 ^ state.x86;
        state.x86 = ~state.x89 & state.x86;
        state.x116 = ~state.x115 & state.x9;
        state.x116 = state.x134 ^ state.x116;
        state.x116 = ~state.x89 & state.x116;
        state.x116 = state.x151 ^ state.x116;
        // x151 now holds x134 & ~x9 and, through x144, reaches x18, x111, x137 and x158 before
        // being rebuilt from x9 ^ x115, an OR with x89 and x153.
        state.x151 = ~state.x9 & state.x134;
        state.x144 = state.x151 ^ state.x144;
        state.x18 = state.x144 ^ state.x18;
        state.x144 = ~state.x115 & state.x151;
        state.x144 = state.x74 ^ state.x144;
        state.x111 = state.x144 ^ state.x111;
        state.x137 = state.x144 ^ state.x137;
        state.x151 = ~state.x115 & state.x151;
        state.x151 = state.x9 ^ state.x151;
        // x158 takes this x151 into its value on entry; it is later ORed with x96, ANDed with x63
        // and mixed with x18 before it reaches x40.
        state.x158 = state.x151 ^ state.x158;
        state.x151 = state.x9 ^ state.x115;
        state.x151 = state.x89 | state.x151;
        state.x151 = state.x153 ^ state.x151;
        // x94 still holds x62 & ~x152 from the top of the method; with x147, x54 and x96 added it
        // completes x67, and x94 is then reused for a term from x126 and x30.
        state.x94 = state.x147 ^ state.x94;
        state.x94 = state.x54 & state.x94;
        state.x94 = state.x96 ^ state.x94;
        state.x67 = state.x94 ^ state.x67;
        // x126 is read with its value on entry here and is overwritten just below with ~x30 & x60,
        // the same value the x78 chain started from, since neither x30 nor x60 has changed in
        // between.
        state.x94 = state.x126 ^ state.x30;
        state.x94 = ~state.x38 & state.x94;
        state.x94 = state.x126 ^ state.x94;
        state.x94 = state.x6 | state.x94;
        state.x126 = ~state.x30 & state.x60;
        // x65 keeps its value on entry XORed with the new x126 and ORed with x6; it is finished
        // far below, when x75 and x14 are added.
        state.x65 = state.x126 ^ state.x65;
        state.x65 = state.x6 | state.x65;
        // x96 is rebuilt from x126, x163, x6 and x14, then x139 and x33's value on entry are XORed
        // in; this x96 is the input the next stretch splits with x41, x57 and x3.
        state.x96 = state.x126 & state.x38;
        state.x96 = state.x163 ^ state.x96;
        state.x96 = state.x6 | state.x96;
        state.x96 = state.x126 ^ state.x96;
        state.x96 = state.x14 & state.x96;
        state.x96 = state.x139 ^ state.x96;
        state.x96 = state.x96 ^ state.x33;
        // x164 keeps its bits only where the new x96 is 0 and then gets x137's current value XORed
        // in, which is why this comes before x137 is reused.
        state.x164 = ~state.x96 & state.x164;
        state.x164 = state.x137 ^ state.x164;
        // With x137 = ~x41 & x96, x139 is its overlap with x57 and x13 absorbs x137 ^ x57; x137 is
        // then reset to x41 | x96, so the x13 step must come before that reset.
        state.x137 = ~state.x41 & state.x96;
        state.x139 = state.x57 & state.x137;
        state.x137 = state.x137 ^ state.x57;
        state.x13 = state.x137 ^ state.x13;
        state.x158 = state.x158 | state.x96;
        state.x137 = state.x41 | state.x96;
        state.x126 = ~state.x137 & state.x57;
        state.x126 = state.x96 ^ state.x126;
        state.x126 = state.x126 & state.x3;
        state.x163 = state.x57 & state.x137;
        state.x147 = ~state.x137 & state.x57;
        state.x153 = ~state.x147 & state.x3;
        // x153 picks up x128's value on entry one step before x128 is overwritten with ~x96 &
        // x137, so these two lines cannot swap.
        state.x153 = state.x128 ^ state.x153;
        state.x128 = ~state.x96 & state.x137;
        state.x144 = state.x137 ^ state.x57;
        state.x74 = state.x3 | state.x144;
        state.x131 = state.x137 ^ state.x131;
        state.x126 = state.x131 ^ state.x126;
        // x131, holding its value on entry plus x137, goes into x126 before being reset to x96 &
        // x41; the new x131 seeds x99, x100 and x138.
        state.x131 = state.x96 & state.x41;
        state.x99 = state.x3 | state.x131;
        state.x100 = state.x131 ^ state.x57;
        state.x100 = state.x100 ^ state.x3;
        // x138 = x96 & ~(x96 & x41), i.e. x96 & ~x41; it updates x139 and the values on entry of
        // x72 and x150 before becoming ~x150 & x3.
        state.x138 = ~state.x131 & state.x96;
        state.x139 = state.x138 ^ state.x139;
        state.x72 = state.x138 ^ state.x72;
        state.x72 = state.x3 | state.x72;
        state.x72 = state.x57 ^ state.x72;
        state.x150 = state.x138 ^ state.x150;
        state.x138 = ~state.x150 & state.x3;
        // x106 = x41 ^ x96. x150 is read for x138 and x155 and only then overwritten with x57 &
        // x106, the same expression formed one step earlier for x155.
        state.x106 = state.x41 ^ state.x96;
        state.x163 = state.x106 ^ state.x163;
        state.x163 = state.x3 | state.x163;
        state.x155 = state.x57 & state.x106;
        state.x155 = state.x131 ^ state.x155;
        state.x155 = ~state.x3 & state.x155;
        state.x155 = state.x150 ^ state.x155;
        state.x150 = state.x57 & state.x106;
        state.x150 = state.x128 ^ state.x150;
        state.x150 = ~state.x150 & state.x3;
        state.x106 = ~state.x106 & state.x57;
        state.x106 = state.x137 ^ state.x106;
        state.x106 = state.x3 | state.x106;
        state.x106 = state.x147 ^ state.x106;
        // x79 adds x96 to its value on entry and is mixed into both x163 and x127; x127 is not
        // read again until the x49 section.
        state.x79 = state.x96 ^ state.x79;
        state.x163 = state.x79 ^ state.x163;
        state.x127 = state.x79 ^ state.x127;
        // Each pair masks an earlier result by x96 and XORs a second term: in lanes where x96 is
        // 1, x124 is forced to all ones, so it becomes ~x66, while x18, x64 and x111 are cleared
        // there and keep only the XORed term.
        state.x124 = state.x96 | state.x124;
        state.x124 = state.x66 ^ state.x124;
        state.x66 = ~state.x96 & state.x3;
        state.x66 = state.x139 ^ state.x66;
        state.x18 = ~state.x96 & state.x18;
        state.x18 = state.x97 ^ state.x18;
        state.x64 = ~state.x96 & state.x64;
        state.x64 = state.x151 ^ state.x64;
        // x151 = x96 ^ (x57 & ~x96), which equals x96 | x57; it is XORed into x150 and then ORed
        // with x3.
        state.x151 = ~state.x96 & state.x57;
        state.x151 = state.x96 ^ state.x151;
        state.x150 = state.x151 ^ state.x150;
        state.x151 = state.x3 | state.x151;
        state.x111 = ~state.x96 & state.x111;
        state.x111 = state.x116 ^ state.x111;
        // In lanes where x96 is 1, x86 is forced to 1 before x143's value from the x89 block is
        // XORed in; x143 is free to be reused right after.
        state.x86 = state.x96 | state.x86;
        state.x86 = state.x143 ^ state.x86;
        // x143, x59, x71 and x75 are built from x30, x38 and x6 with the values on entry of x75,
        // x71 and x108; x59 is read for x143 before it is overwritten, so those two lines keep
        // their order.
        state.x143 = ~state.x30 & state.x75;
        state.x143 = state.x59 ^ state.x143;
        state.x59 = state.x143 & state.x38;
        state.x71 = state.x143 ^ state.x71;
        state.x143 = ~state.x30 & state.x108;
        state.x143 = state.x160 ^ state.x143;
        state.x59 = state.x143 ^ state.x59;
        state.x59 = state.x6 | state.x59;
        state.x75 = ~state.x30 & state.x75;
        state.x75 = state.x108 ^ state.x75;
        state.x75 = state.x75 & state.x38;
        // x160's earlier value was last needed just above; now x30 ^ x62, it adjusts x162, x141
        // and x87, and x114 then passes through x46 and x67 into x11.
        state.x160 = state.x30 ^ state.x62;
        state.x162 = state.x160 ^ state.x162;
        state.x141 = state.x162 ^ state.x141;
        state.x87 = state.x160 ^ state.x87;
        state.x114 = state.x87 ^ state.x114;
        state.x114 = state.x46 & ~state.x114;
        state.x114 = state.x67 ^ state.x114;
        state.x11 = state.x114 ^ state.x11;
        // x114 is reused as x30 | x60 with x92's value on entry mixed in and feeds x69 and x75;
        // x75 then recomputes the same x30 | x60 and mixes in x22.
        state.x114 = state.x30 | state.x60;
        state.x114 = state.x92 ^ state.x114;
        state.x69 = state.x114 ^ state.x69;
        state.x75 = state.x114 ^ state.x75;
        state.x59 = state.x75 ^ state.x59;
        state.x75 = state.x30 | state.x60;
        state.x75 = state.x22 ^ state.x75;
        state.x75 = ~state.x38 & state.x75;
        state.x75 = state.x6 | state.x75;
        state.x75 = state.x69 ^ state.x75;
        // Like the x78 chain above, x75 ends by keeping only the bits of x14 where its chain is 0.
        state.x75 = ~state.x75 & state.x14;
        // x69 gathers x108, x38 and x143 and completes x94, which is XORed into the x78 left
        // waiting since the x14 chain; the result updates x29.
        state.x69 = state.x30 | state.x108;
        state.x69 = state.x38 & state.x69;
        state.x69 = state.x143 ^ state.x69;
        state.x94 = state.x69 ^ state.x94;
        state.x78 = state.x94 ^ state.x78;
        state.x29 = state.x78 ^ state.x29;
        // From here x29 is an input: x78 becomes x45 ^ x29, and x95, x113, x145 and x107 each
        // combine their value on entry with x29 and, through splits by x121, land in x34, x149,
        // x62 and x52.
        state.x78 = state.x45 ^ state.x29;
        state.x95 = state.x29 | state.x95;
        state.x95 = state.x73 ^ state.x95;
        // x73 and x95 split the same value by x121: with x121 = 0101 and x95 = 0011, x73 = 1010 &
        // 0011 = 0010 and x95 = 1100 & 0101 = 0100, so x73 must be formed before x95 is
        // overwritten.
        state.x73 = ~state.x121 & state.x95;
        state.x95 = ~state.x95 & state.x121;
        state.x113 = ~state.x29 & state.x113;
        state.x113 = state.x110 ^ state.x113;
        state.x73 = state.x113 ^ state.x73;
        // x34 was read at the very start of this call, so this update reaches only later reads of
        // x34 in this call and the next call.
        state.x34 = state.x73 ^ state.x34;
        state.x95 = state.x113 ^ state.x95;
        state.x149 = state.x95 ^ state.x149;
        // x145 and x85 get the same split by x121 as x95 and x73 above.
        state.x145 = ~state.x29 & state.x145;
        state.x145 = state.x85 ^ state.x145;
        state.x85 = ~state.x121 & state.x145;
        state.x145 = ~state.x145 & state.x121;
        // x113 and x73 both become ~x37 & (x45 & ~x29) and are only later given different
        // partners.
        state.x95 = ~state.x29 & state.x45;
        state.x113 = ~state.x37 & state.x95;
        state.x73 = ~state.x37 & state.x95;
        // x110 = x45 & x29; x94 then reduces to x29 & ~x45, the value x145 receives below, and
        // x143 reduces to x45 & ~x29.
        state.x110 = state.x45 & state.x29;
        state.x94 = ~state.x110 & state.x29;
        state.x69 = state.x37 | state.x94;
        state.x143 = state.x29 | state.x45;
        state.x143 = ~state.x29 & state.x143;
        state.x107 = state.x29 | state.x107;
        state.x107 = state.x120 ^ state.x107;
        state.x85 = state.x107 ^ state.x85;
        state.x62 = state.x85 ^ state.x62;
        state.x145 = state.x107 ^ state.x145;
        state.x52 = state.x145 ^ state.x52;
        state.x145 = ~state.x45 & state.x29;
        // x122's value on entry gets x30 mixed in and passes through x68, x38, x152, x46 and x141
        // into x61; x122 is then reused for a term of x61 and x15.
        state.x122 = state.x30 ^ state.x122;
        state.x68 = state.x122 ^ state.x68;
        state.x68 = ~state.x38 & state.x68;
        state.x68 = state.x152 ^ state.x68;
        state.x68 = state.x46 & state.x68;
        state.x68 = state.x141 ^ state.x68;
        state.x61 = state.x68 ^ state.x61;
        // x61, x15, x31, x23 and x7 drive this block; ~x61 & x15 is formed separately into x141,
        // x152, x162, x140 and x139, each time as a new starting value.
        state.x68 = state.x31 | state.x61;
        state.x141 = ~state.x61 & state.x15;
        state.x152 = ~state.x61 & state.x15;
        state.x122 = state.x61 & state.x15;
        state.x122 = ~state.x122 & state.x31;
        state.x133 = state.x61 ^ state.x133;
        // x107 = x61 & ~x23, and x120 = ~x107 & x61 reduces to x61 & x23, the value x67 gets a few
        // steps on.
        state.x107 = ~state.x23 & state.x61;
        state.x85 = state.x107 & state.x15;
        state.x120 = ~state.x107 & state.x61;
        state.x114 = ~state.x120 & state.x31;
        state.x92 = ~state.x107 & state.x15;
        state.x92 = state.x107 ^ state.x92;
        state.x67 = state.x61 & state.x23;
        state.x87 = state.x67 ^ state.x15;
        state.x68 = state.x87 ^ state.x68;
        state.x87 = state.x87 & state.x31;
        state.x160 = state.x15 & state.x61;
        state.x162 = ~state.x61 & state.x15;
        state.x162 = state.x162 & state.x31;
        // x140 is read with its value on entry just before being overwritten, and x162 ends as the
        // bits of x7 where its chain is 0.
        state.x162 = state.x140 ^ state.x162;
        state.x162 = ~state.x162 & state.x7;
        state.x140 = ~state.x61 & state.x15;
        state.x140 = state.x107 ^ state.x140;
        // x107 becomes (x15 & x61) ^ x67 and feeds x116 and x97; x97 is finally ORed with x39, so
        // it is all ones in those lanes until the later XOR with x139.
        state.x107 = state.x15 & state.x61;
        state.x107 = state.x67 ^ state.x107;
        state.x116 = state.x107 & state.x31;
        state.x97 = ~state.x31 & state.x107;
        state.x97 = state.x107 ^ state.x97;
        state.x97 = state.x7 & state.x97;
        state.x97 = state.x39 | state.x97;
        state.x107 = state.x15 & state.x61;
        state.x139 = ~state.x61 & state.x15;
        state.x139 = state.x67 ^ state.x139;
        state.x139 = state.x139 & state.x31;
        state.x139 = state.x133 ^ state.x139;
        state.x139 = state.x7 & state.x139;
        // x133 is reset to x23 ^ x61 only after its value on entry, plus x61, went into x139
        // above.
        state.x133 = state.x23 ^ state.x61;
        state.x107 = state.x133 ^ state.x107;
        state.x107 = ~state.x31 & state.x107;
        state.x107 = state.x140 ^ state.x107;
        state.x67 = ~state.x133 & state.x15;
        state.x67 = state.x67 & state.x31;
        state.x141 = state.x133 ^ state.x141;
        state.x116 = state.x141 ^ state.x116;
        state.x116 = state.x7 & state.x116;
        state.x116 = state.x68 ^ state.x116;
        state.x87 = state.x133 ^ state.x87;
        // x136's value on entry takes x87; x87 is then reused for the bits of x61 where x110 is 0,
        // which waits until the x53 section.
        state.x136 = state.x87 ^ state.x136;
        state.x87 = ~state.x110 & state.x61;
        // x133 is redefined as x23 & ~x61 and anchors the rest of this block, which ends in XOR
        // updates of x50, x122 (with x28), x54 and x32.
        state.x133 = state.x23 & ~state.x61;
        state.x68 = ~state.x133 & state.x31;
        state.x68 = state.x140 ^ state.x68;
        state.x68 = state.x7 & state.x68;
        state.x152 = state.x133 ^ state.x152;
        state.x140 = ~state.x152 & state.x31;
        state.x140 = state.x120 ^ state.x140;
        state.x68 = state.x140 ^ state.x68;
        // Masking by ~x39 and then XORing x116 means that in lanes where x39 is 1 only x116
        // reaches x50.
        state.x68 = ~state.x39 & state.x68;
        state.x68 = state.x116 ^ state.x68;
        state.x50 = state.x68 ^ state.x50;
        state.x152 = ~state.x152 & state.x31;
        state.x152 = state.x92 ^ state.x152;
        state.x162 = state.x152 ^ state.x162;
        // x152 = (x23 & ~x61) | x61, which equals x23 | x61.
        state.x152 = state.x133 | state.x61;
        state.x160 = state.x152 ^ state.x160;
        state.x122 = state.x160 ^ state.x122;
        state.x122 = state.x7 & state.x122;
        state.x122 = state.x114 ^ state.x122;
        // Here x39 is ORed after the chain, so in lanes where x39 is 1 x122 becomes ~x136 before
        // x28 is added.
        state.x122 = state.x122 | state.x39;
        state.x122 = state.x136 ^ state.x122;
        state.x122 = state.x122 ^ state.x28;
        state.x85 = state.x152 ^ state.x85;
        state.x67 = state.x85 ^ state.x67;
        state.x139 = state.x67 ^ state.x139;
        state.x139 = ~state.x39 & state.x139;
        state.x139 = state.x162 ^ state.x139;
        state.x54 = state.x139 ^ state.x54;
        // x139 = (x15 & x133) ^ x133 reduces to x133 & ~x15; the next step keeps the lanes of x7
        // where that is 0.
        state.x139 = state.x15 & state.x133;
        state.x139 = state.x133 ^ state.x139;
        state.x139 = state.x7 & ~state.x139;
        state.x139 = state.x107 ^ state.x139;
        state.x97 = state.x139 ^ state.x97;
        state.x32 = state.x97 ^ state.x32;
        // x108, read with its value on entry three times above, is masked by ~x30 and reaches x55
        // through x71 and x75; x55 then clears bits of x48 and selects from ~x91, both still at
        // their values on entry.
        state.x108 = ~state.x30 & state.x108;
        state.x108 = state.x60 ^ state.x108;
        state.x108 = state.x108 & state.x38;
        state.x108 = state.x6 | state.x108;
        state.x108 = state.x71 ^ state.x108;
        state.x75 = state.x108 ^ state.x75;
        state.x55 = state.x75 ^ state.x55;
        state.x48 = ~state.x55 & state.x48;
        state.x91 = ~state.x91 & state.x55;
        // x75 is reset to x38 & ~(x30 | x60) and finishes x65, which updates x51 and through it
        // x142's value on entry.
        state.x75 = state.x30 | state.x60;
        state.x75 = ~state.x75 & state.x38;
        state.x65 = state.x75 ^ state.x65;
        state.x65 = state.x14 & state.x65;
        state.x65 = state.x59 ^ state.x65;
        state.x51 = state.x65 ^ state.x51;
        state.x142 = state.x51 ^ state.x142;
        // x51, x5, x27 and x121 drive this block; it updates x130, x59, x76 and x161, and leaves
        // x65, x97, x107, x108, x133, x152 and x157 for the x35 section near the end.
        state.x65 = state.x5 | state.x51;
        state.x59 = state.x27 | state.x65;
        state.x59 = state.x121 | state.x59;
        state.x65 = state.x27 | state.x65;
        state.x75 = ~state.x5 & state.x51;
        state.x108 = ~state.x27 & state.x75;
        state.x71 = ~state.x121 & state.x75;
        state.x97 = state.x75 ^ state.x27;
        state.x97 = state.x97 ^ state.x121;
        // Since x75 holds x51 & ~x5, x139 = ~x75 & x51 reduces to x51 & x5.
        state.x139 = ~state.x75 & state.x51;
        state.x107 = state.x121 | state.x139;
        state.x107 = state.x51 ^ state.x107;
        state.x133 = state.x139 ^ state.x27;
        state.x133 = ~state.x121 & state.x133;
        // x157's value on entry is read here, as it was for x130 above, before x157 is reset to
        // x27 | x75.
        state.x133 = state.x157 ^ state.x133;
        state.x65 = state.x139 ^ state.x65;
        state.x65 = ~state.x121 & state.x65;
        state.x65 = state.x51 ^ state.x65;
        state.x139 = ~state.x27 & state.x75;
        state.x157 = state.x27 | state.x75;
        state.x76 = state.x157 ^ state.x76;
        state.x157 = ~state.x27 & state.x51;
        // x162 = x5 & x51 and x67 = x5 ^ x51 together cover every lane where either input is set;
        // x85 and then x161 build on them.
        state.x162 = state.x5 & state.x51;
        state.x67 = state.x5 ^ state.x51;
        state.x85 = ~state.x27 & state.x67;
        state.x85 = state.x162 ^ state.x85;
        state.x161 = state.x85 ^ state.x161;
        state.x85 = ~state.x27 & state.x67;
        state.x85 = state.x75 ^ state.x85;
        state.x157 = state.x67 ^ state.x157;
        state.x157 = state.x121 | state.x157;
        // x75 switches to x5 & ~x51, the opposite split, and x162 is rebuilt twice from x27 | x75
        // with different XOR partners.
        state.x75 = ~state.x51 & state.x5;
        state.x162 = state.x27 | state.x75;
        state.x162 = state.x67 ^ state.x162;
        state.x157 = state.x162 ^ state.x157;
        state.x162 = state.x27 | state.x75;
        state.x162 = state.x5 ^ state.x162;
        state.x152 = state.x121 | state.x162;
        state.x71 = state.x162 ^ state.x71;
        // x162 = x75 | x51 equals x5 | x51; ~x27 & x162 is formed three times into x136, and the
        // results go to x130 and x59, then x152, then a new x136.
        state.x162 = state.x75 | state.x51;
        state.x136 = ~state.x27 & state.x162;
        state.x130 = state.x136 ^ state.x130;
        state.x59 = state.x136 ^ state.x59;
        state.x136 = ~state.x27 & state.x162;
        state.x136 = state.x51 ^ state.x136;
        state.x152 = state.x136 ^ state.x152;
        state.x136 = ~state.x27 & state.x162;
        state.x136 = state.x67 ^ state.x136;
        state.x136 = state.x121 | state.x136;
        state.x139 = state.x162 ^ state.x139;
        state.x136 = state.x139 ^ state.x136;
        state.x139 = ~state.x27 & state.x75;
        state.x139 = state.x67 ^ state.x139;
        state.x139 = state.x121 | state.x139;
        state.x139 = state.x142 ^ state.x139;
        state.x108 = state.x75 ^ state.x108;
        state.x108 = state.x108 ^ state.x121;
        // x1, x25 and x33 are read with their values on entry and fold into x80, which with x63
        // and x103 updates x12; x12 is an input for the block that follows.
        state.x1 = ~state.x1 & state.x17;
        state.x25 = ~state.x25 & state.x1;
        state.x25 = ~state.x25 & state.x33;
        state.x80 = state.x25 ^ state.x80;
        state.x80 = state.x80 | state.x63;
        state.x80 = state.x103 ^ state.x80;
        state.x12 = state.x80 ^ state.x12;
        // x12 is combined with x4, x36, x20 and the values on entry of x101, x112, x146, x98, x104
        // and x129; several of these are read before this block overwrites them, so their order
        // with those writes is fixed.
        state.x80 = ~state.x101 & state.x12;
        state.x80 = ~state.x36 & state.x80;
        state.x103 = state.x12 & state.x4;
        state.x103 = state.x20 ^ state.x103;
        state.x25 = state.x4 ^ state.x12;
        state.x33 = ~state.x112 & state.x12;
        state.x33 = state.x112 ^ state.x33;
        state.x33 = state.x33 | state.x36;
        state.x1 = state.x12 & state.x4;
        state.x1 = state.x70 ^ state.x1;
        state.x70 = ~state.x146 & state.x12;
        state.x70 = state.x112 ^ state.x70;
        // x17's value on entry was needed only at the top of this block; it now holds (x70 | x36)
        // ^ x25, and the line after recomputes the same x70 | x36 into x70.
        state.x17 = state.x70 | state.x36;
        state.x17 = state.x25 ^ state.x17;
        state.x70 = state.x70 | state.x36;
        state.x70 = state.x1 ^ state.x70;
        state.x70 = state.x28 | state.x70;
        state.x1 = ~state.x20 & state.x12;
        state.x1 = state.x98 ^ state.x1;
        state.x33 = state.x1 ^ state.x33;
        state.x104 = state.x12 & state.x104;
        state.x104 = state.x36 | state.x104;
        state.x1 = ~state.x4 & state.x12;
        state.x1 = state.x146 ^ state.x1;
        state.x104 = state.x1 ^ state.x104;
        state.x70 = state.x104 ^ state.x70;
        // x129 is used twice: its value on entry becomes part of x80, then it is rebuilt from
        // x146, x36, x103, x28 and x17; this last value is read for x80 and x58 later and is not
        // rewritten in this call.
        state.x129 = ~state.x129 & state.x12;
        state.x129 = state.x101 ^ state.x129;
        state.x80 = state.x129 ^ state.x80;
        state.x129 = ~state.x146 & state.x12;
        state.x129 = ~state.x36 & state.x129;
        state.x129 = state.x103 ^ state.x129;
        state.x129 = ~state.x28 & state.x129;
        state.x129 = state.x17 ^ state.x129;
        state.x146 = state.x12 & state.x146;
        state.x146 = state.x112 ^ state.x146;
        // x77's value on entry absorbs x146, is ORed with x28 and mixed with x33; x33 then keeps
        // the x58 lanes where x77 is 0 and, with x70, updates x63.
        state.x77 = state.x146 ^ state.x77;
        state.x77 = state.x28 | state.x77;
        state.x77 = state.x33 ^ state.x77;
        state.x33 = ~state.x77 & state.x58;
        state.x33 = state.x70 ^ state.x33;
        state.x63 = state.x33 ^ state.x63;
        // With x63 updated, x33 = x31 & ~x63 and x98 = x63 ^ x31 are the base of many terms with
        // x39, x55 and x47; x98 is rebuilt in place and reset once more to x63 & x31, so each read
        // must stay between the matching writes.
        state.x33 = ~state.x63 & state.x31;
        // x112 and x1 get the same ~x33 & x39; x112 is mixed with x98 before x1 is touched again.
        state.x112 = ~state.x33 & state.x39;
        state.x17 = state.x33 ^ state.x39;
        state.x17 = ~state.x55 & state.x17;
        state.x103 = state.x39 & state.x33;
        state.x103 = ~state.x55 & state.x103;
        state.x103 = state.x33 ^ state.x103;
        // Since x33 holds x31 & ~x63, x101 = ~x33 & x31 reduces to x31 & x63.
        state.x101 = ~state.x33 & state.x31;
        state.x104 = ~state.x101 & state.x39;
        state.x104 = state.x101 ^ state.x104;
        state.x101 = ~state.x101 & state.x39;
        state.x101 = state.x55 | state.x101;
        state.x1 = ~state.x33 & state.x39;
        state.x98 = state.x63 ^ state.x31;
        state.x25 = state.x39 & state.x98;
        state.x25 = state.x33 ^ state.x25;
        state.x142 = state.x39 & state.x98;
        state.x67 = state.x98 ^ state.x39;
        state.x67 = ~state.x55 & state.x67;
        state.x112 = state.x98 ^ state.x112;
        state.x101 = state.x112 ^ state.x101;
        state.x98 = ~state.x98 & state.x39;
        state.x98 = state.x33 ^ state.x98;
        // x48's value from the x55 step is XORed with x98 and then kept only in the x47 lanes
        // where it is 0.
        state.x48 = state.x98 ^ state.x48;
        state.x48 = ~state.x48 & state.x47;
        state.x98 = state.x63 & state.x31;
        state.x98 = state.x39 & state.x98;
        state.x98 = state.x31 ^ state.x98;
        state.x98 = state.x55 | state.x98;
        state.x33 = ~state.x63 & state.x39;
        state.x98 = state.x33 ^ state.x98;
        // x124 from the x96 step is complemented against x63, mixed with x64 and XORed into x12,
        // x12's second update in this call; x164 likewise finishes into x30, the second update of
        // x30.
        state.x124 = ~state.x124 & state.x63;
        state.x124 = state.x64 ^ state.x124;
        state.x12 = state.x124 ^ state.x12;
        state.x164 = ~state.x63 & state.x164;
        state.x164 = state.x86 ^ state.x164;
        state.x30 = state.x164 ^ state.x30;
        // x164 is reset to x63 | x31, updates x118's value on entry and, through x64 and x125,
        // feeds the x47-masked terms below.
        state.x164 = state.x63 | state.x31;
        state.x118 = state.x164 ^ state.x118;
        state.x124 = ~state.x118 & state.x55;
        state.x124 = state.x104 ^ state.x124;
        state.x124 = ~state.x124 & state.x47;
        state.x118 = state.x55 | state.x118;
        state.x64 = ~state.x164 & state.x55;
        state.x64 = state.x112 ^ state.x64;
        state.x64 = state.x47 & state.x64;
        state.x112 = state.x39 & state.x63;
        // x111 from the x96 step keeps the x63 lanes where it is 0, takes x86 and updates x26; x26
        // then pairs with x34, and x114 = x26 | (x34 & ~x26) ends equal to x92 = x26 | x34.
        state.x111 = ~state.x111 & state.x63;
        state.x111 = state.x86 ^ state.x111;
        state.x26 = state.x111 ^ state.x26;
        state.x111 = state.x50 & state.x26;
        state.x86 = state.x34 ^ state.x26;
        state.x33 = state.x34 & state.x26;
        state.x162 = state.x34 & ~state.x26;
        state.x114 = state.x26 | state.x162;
        state.x160 = ~state.x34 & state.x26;
        state.x92 = state.x26 | state.x34;
        // x68 = (x39 & ~x63) ^ x63 equals x39 | x63.
        state.x68 = state.x39 & ~state.x63;
        state.x68 = state.x63 ^ state.x68;
        state.x116 = state.x68 & ~state.x55;
        // x158 is masked by x63, mixed with x18 and XORed into x40's value on entry.
        state.x158 = state.x63 & state.x158;
        state.x158 = state.x18 ^ state.x158;
        state.x40 = state.x158 ^ state.x40;
        // x123's value on entry absorbs x63 and goes to x91 and x67; x91 is reset to x63 & ~x31
        // only after these reads.
        state.x123 = state.x63 ^ state.x123;
        state.x91 = state.x123 ^ state.x91;
        state.x67 = state.x123 ^ state.x67;
        state.x67 = state.x47 & state.x67;
        state.x67 = state.x91 ^ state.x67;
        state.x91 = state.x63 & ~state.x31;
        state.x142 = state.x91 ^ state.x142;
        state.x17 = state.x142 ^ state.x17;
        state.x48 = state.x17 ^ state.x48;
        // x125 starts from its value on entry and runs through x55, x25, x47, x103 and an OR with
        // x89 before being XORed with x112 into x8, so in lanes where x89 is 1 x8 receives ~x112.
        state.x125 = state.x91 ^ state.x125;
        state.x125 = ~state.x55 & state.x125;
        state.x125 = state.x25 ^ state.x125;
        state.x125 = state.x47 & state.x125;
        state.x125 = state.x103 ^ state.x125;
        state.x125 = state.x89 | state.x125;
        state.x112 = state.x91 ^ state.x112;
        state.x112 = state.x47 & ~state.x112;
        state.x112 = state.x101 ^ state.x112;
        state.x125 = state.x112 ^ state.x125;
        state.x8 = state.x125 ^ state.x8;
        // x125 is reused for x91 & ~x39; with x124 it is cleared where x89 is 1 and mixed with x48
        // and x58's value on entry.
        state.x125 = state.x39 & state.x91;
        state.x125 = state.x91 ^ state.x125;
        state.x125 = ~state.x55 & state.x125;
        state.x125 = state.x164 ^ state.x125;
        state.x124 = state.x125 ^ state.x124;
        state.x124 = ~state.x89 & state.x124;
        state.x124 = state.x48 ^ state.x124;
        state.x124 = state.x124 ^ state.x58;
        state.x1 = state.x91 ^ state.x1;
        state.x116 = state.x1 ^ state.x116;
        state.x64 = state.x116 ^ state.x64;
        // x91 becomes x31 | (x63 & ~x31), which is x31 | x63, and feeds the x116 chain that ends
        // in x60's update.
        state.x91 = state.x31 | state.x91;
        state.x116 = state.x91 ^ state.x39;
        state.x116 = ~state.x55 & state.x116;
        state.x116 = state.x68 ^ state.x116;
        state.x116 = ~state.x116 & state.x47;
        state.x116 = state.x98 ^ state.x116;
        state.x116 = state.x89 | state.x116;
        state.x116 = state.x67 ^ state.x116;
        state.x60 = state.x116 ^ state.x60;
        // Right after x60 changes, x116 = (x30 | x60) ^ x60 reduces to x30 & ~x60, and ~x30 & x60
        // is stored separately into x67, x68 and x48.
        state.x116 = state.x30 | state.x60;
        state.x116 = state.x60 ^ state.x116;
        state.x67 = ~state.x30 & state.x60;
        state.x98 = state.x60 & ~state.x122;
        state.x68 = ~state.x30 & state.x60;
        state.x1 = state.x30 | state.x60;
        state.x48 = ~state.x30 & state.x60;
        // x91 is ANDed with x39, mixed with x164 and x118 and passed through x47, x55, x104 and
        // x89 into the update of x10.
        state.x91 = state.x39 & state.x91;
        state.x91 = state.x164 ^ state.x91;
        state.x118 = state.x91 ^ state.x118;
        state.x118 = state.x47 & state.x118;
        state.x91 = state.x55 | state.x91;
        state.x91 = state.x104 ^ state.x91;
        state.x118 = state.x91 ^ state.x118;
        state.x118 = ~state.x89 & state.x118;
        state.x118 = state.x64 ^ state.x118;
        state.x10 = state.x118 ^ state.x10;
        // x77 drops the lanes where x58's value on entry is 1, takes x70 and updates x53; x53 then
        // combines with x29, x45, x37, x110, x145, x78 and x61.
        state.x77 = ~state.x58 & state.x77;
        state.x77 = state.x70 ^ state.x77;
        state.x53 = state.x77 ^ state.x53;
        state.x77 = state.x29 ^ state.x53;
        state.x77 = ~state.x37 & state.x77;
        // x110 still holds x45 & x29, so x70 = x53 & x45 & x29 & ~x37.
        state.x70 = state.x53 & state.x110;
        state.x70 = ~state.x37 & state.x70;
        state.x118 = state.x53 & state.x145;
        state.x118 = state.x78 ^ state.x118;
        state.x118 = ~state.x37 & state.x118;
        state.x64 = state.x53 & state.x78;
        state.x64 = state.x78 ^ state.x64;
        // x91 here is x53 & ~x29 & x37, and x104 is formed twice as x53 & ~x45, once for x113 and
        // once for x118.
        state.x91 = ~state.x29 & state.x53;
        state.x91 = state.x91 & state.x37;
        state.x104 = ~state.x45 & state.x53;
        state.x113 = state.x104 ^ state.x113;
        state.x113 = state.x61 & state.x113;
        state.x104 = ~state.x45 & state.x53;
        state.x104 = state.x94 ^ state.x104;
        state.x118 = state.x104 ^ state.x118;
        state.x113 = state.x118 ^ state.x113;
        // ORing x7 into x113 sets every lane where x7 is 1 before x104 is XORed in; the result
        // updates x2.
        state.x113 = state.x113 | state.x7;
        state.x118 = state.x95 ^ state.x53;
        state.x118 = state.x118 ^ state.x37;
        state.x104 = ~state.x29 & state.x53;
        state.x104 = state.x29 ^ state.x104;
        state.x164 = ~state.x37 & state.x104;
        state.x164 = state.x78 ^ state.x164;
        state.x104 = state.x37 | state.x104;
        state.x104 = state.x53 ^ state.x104;
        state.x104 = state.x61 & state.x104;
        state.x104 = state.x164 ^ state.x104;
        state.x113 = state.x104 ^ state.x113;
        state.x2 = state.x113 ^ state.x2;
        // x113, x104 and x125 all start as x2 & ~x149 from the freshly updated x2; x164 reads
        // x162, which still holds x34 & ~x26.
        state.x113 = ~state.x149 & state.x2;
        state.x104 = ~state.x149 & state.x2;
        state.x164 = state.x162 & state.x2;
        state.x164 = state.x10 | state.x164;
        state.x125 = ~state.x149 & state.x2;
        state.x125 = state.x2 ^ state.x125;
        state.x112 = ~state.x2 & state.x86;
        state.x101 = ~state.x160 & state.x2;
        state.x101 = ~state.x10 & state.x101;
        // x103 is formed twice in a row; the first, (x53 & ~x29) ^ x110, is used only by x73
        // before the second, (x53 & x110) ^ x78, replaces it.
        state.x103 = ~state.x29 & state.x53;
        state.x103 = state.x110 ^ state.x103;
        state.x73 = state.x103 ^ state.x73;
        state.x73 = state.x61 & state.x73;
        state.x103 = state.x53 & state.x110;
        state.x103 = state.x78 ^ state.x103;
        // x25 = x53 & x45 goes into x91 before being ORed with x37; x91 and x73 then collect
        // x61-masked terms, and x91 is ORed with x7.
        state.x25 = state.x53 & state.x45;
        state.x91 = state.x25 ^ state.x91;
        state.x91 = state.x61 & state.x91;
        state.x91 = state.x70 ^ state.x91;
        state.x91 = state.x7 | state.x91;
        state.x25 = state.x37 | state.x25;
        state.x25 = state.x64 ^ state.x25;
        state.x73 = state.x25 ^ state.x73;
        // x95 still holds x45 & ~x29, so this term starts from x53 & x45 & ~x29 and ends in the
        // x61 lanes where it is 0.
        state.x95 = state.x53 & state.x95;
        state.x95 = state.x29 ^ state.x95;
        state.x69 = state.x95 ^ state.x69;
        state.x69 = ~state.x69 & state.x61;
        // x145 holds x29 & ~x45; XORing x53 gives the value x118 reads much further down.
        state.x145 = state.x145 ^ state.x53;
        state.x95 = ~state.x110 & state.x53;
        state.x95 = state.x143 ^ state.x95;
        state.x95 = ~state.x95 & state.x37;
        state.x95 = state.x103 ^ state.x95;
        // x87, holding x61 & ~x110 since the x61 block, absorbs x95 and then x91, and x91 updates
        // x4.
        state.x87 = state.x95 ^ state.x87;
        state.x91 = state.x87 ^ state.x91;
        state.x4 = state.x91 ^ state.x4;
        // x4 now combines with x26, x50 and x12; x143 = x4 & ~x26 drives most terms, and x17,
        // x142, x123 and x158 all start from the same x50 & x143.
        state.x91 = state.x12 & state.x4;
        state.x87 = state.x4 & state.x26;
        state.x95 = state.x50 & state.x87;
        state.x111 = state.x87 ^ state.x111;
        state.x143 = ~state.x26 & state.x4;
        // x25 = ~x143 & x4 reduces to x4 & x26, the same as x87 four lines up.
        state.x25 = ~state.x143 & state.x4;
        state.x64 = state.x50 & ~state.x25;
        state.x70 = ~state.x143 & state.x50;
        state.x17 = state.x50 & state.x143;
        state.x142 = state.x50 & state.x143;
        state.x123 = state.x50 & state.x143;
        state.x123 = state.x26 ^ state.x123;
        state.x95 = state.x143 ^ state.x95;
        state.x158 = state.x50 & state.x143;
        // x143 is updated in place only after x25, x64, x70, x17, x142, x123, x95 and x158 have
        // read it.
        state.x143 = ~state.x143 & state.x50;
        state.x143 = state.x26 ^ state.x143;
        state.x18 = ~state.x4 & state.x50;
        state.x18 = state.x4 ^ state.x18;
        // x140 = x26 ^ x4 and x25 = x26 | x4 seed x70, x120, x87, x158, x64, x141 and x79; x25 is
        // then reset to x26 & ~x4, and x137 = x25 | x4 equals x26 | x4.
        state.x140 = state.x26 ^ state.x4;
        state.x70 = state.x140 ^ state.x70;
        state.x120 = ~state.x140 & state.x50;
        state.x120 = state.x87 ^ state.x120;
        state.x87 = state.x50 & state.x140;
        state.x87 = state.x25 ^ state.x87;
        state.x25 = state.x26 | state.x4;
        state.x158 = state.x25 ^ state.x158;
        state.x64 = state.x25 ^ state.x64;
        state.x141 = ~state.x4 & state.x50;
        state.x141 = state.x140 ^ state.x141;
        state.x79 = ~state.x4 & state.x50;
        state.x79 = state.x25 ^ state.x79;
        state.x25 = state.x26 & ~state.x4;
        state.x147 = state.x50 & state.x25;
        state.x142 = state.x25 ^ state.x142;
        state.x137 = state.x25 | state.x4;
        state.x128 = state.x50 & state.x137;
        state.x128 = state.x140 ^ state.x128;
        state.x131 = state.x50 & state.x137;
        state.x131 = state.x26 ^ state.x131;
        // x94 still holds x29 & ~x45; the chain ORs x37, adds the second x103 and x69, clears the
        // x7 lanes, adds x73 and updates x16.
        state.x154 = ~state.x94 & state.x53;
        state.x154 = state.x78 ^ state.x154;
        state.x154 = state.x37 | state.x154;
        state.x154 = state.x103 ^ state.x154;
        state.x69 = state.x154 ^ state.x69;
        state.x69 = ~state.x7 & state.x69;
        state.x69 = state.x73 ^ state.x69;
        state.x16 = state.x69 ^ state.x16;
        // x69 = (x16 & ~x32) ^ x32 equals x16 | x32; x73 and x154 keep x16 & ~x32 and x16 ^ x32
        // for the x0 step further down.
        state.x69 = state.x16 & ~state.x32;
        state.x69 = state.x32 ^ state.x69;
        state.x73 = state.x16 & ~state.x32;
        state.x154 = state.x32 ^ state.x16;
        state.x103 = state.x16 & state.x32;
        // x94 is used again as the x53 lanes where it is 0 before x77 takes it; x77 is split by
        // x61 and finished with x118, x7 and x94 before it updates x22.
        state.x94 = ~state.x94 & state.x53;
        state.x94 = state.x110 ^ state.x94;
        state.x77 = state.x94 ^ state.x77;
        state.x94 = ~state.x77 & state.x61;
        state.x94 = state.x118 ^ state.x94;
        state.x77 = state.x77 & state.x61;
        state.x118 = state.x45 ^ state.x53;
        state.x118 = ~state.x37 & state.x118;
        state.x118 = state.x145 ^ state.x118;
        state.x77 = state.x118 ^ state.x77;
        state.x77 = ~state.x7 & state.x77;
        state.x77 = state.x94 ^ state.x77;
        state.x22 = state.x77 ^ state.x22;
        // With x22 updated, x60 | x22, x22 & x60 and x22 ^ x60 are the base of x48, x94, x145,
        // x110, x78, x132, x81, x102, x56, x119 and a new x77.
        state.x77 = state.x60 | state.x22;
        state.x48 = state.x77 ^ state.x48;
        // x94 = ~x60 & (x60 | x22) reduces to x22 & ~x60 before it is ORed with x30.
        state.x94 = ~state.x60 & state.x77;
        state.x94 = state.x30 | state.x94;
        state.x118 = state.x22 & state.x60;
        state.x145 = state.x30 | state.x118;
        state.x145 = state.x77 ^ state.x145;
        state.x110 = state.x30 | state.x118;
        // x78 = ~(x22 & x60) & x60 reduces to x60 & ~x22.
        state.x78 = ~state.x118 & state.x60;
        state.x132 = state.x78 ^ state.x30;
        state.x68 = state.x22 ^ state.x68;
        state.x82 = state.x22 ^ state.x60;
        state.x81 = state.x30 | state.x82;
        state.x81 = state.x118 ^ state.x81;
        state.x102 = ~state.x30 & state.x82;
        state.x102 = state.x77 ^ state.x102;
        // x77 is reset to x22 & ~x60 only after x48, x94, x145 and x102 read its x60 | x22 value;
        // ~x30 & x77 is then formed into x56, x119 and x77 in turn.
        state.x77 = ~state.x60 & state.x22;
        state.x110 = state.x77 ^ state.x110;
        state.x56 = ~state.x30 & state.x77;
        state.x56 = state.x60 ^ state.x56;
        state.x119 = ~state.x30 & state.x77;
        state.x77 = ~state.x30 & state.x77;
        state.x77 = state.x82 ^ state.x77;
        // x88 starts from its value on entry, adds x146, is ORed with x28 and mixed with x80; x80
        // then keeps the x58 lanes where x88 is 0, adds x129 and updates x49.
        state.x88 = state.x146 ^ state.x88;
        state.x88 = state.x28 | state.x88;
        state.x88 = state.x80 ^ state.x88;
        state.x80 = ~state.x88 & state.x58;
        state.x80 = state.x129 ^ state.x80;
        state.x49 = state.x80 ^ state.x49;
        // x49 now gates the words left by the x96 block: x138, x72, x150, x144, x74, x155, x13 and
        // x151 each combine with x49 and x134 before reaching x14, x0, x36 and x105.
        state.x138 = state.x49 | state.x138;
        state.x138 = state.x99 ^ state.x138;
        state.x138 = state.x134 | state.x138;
        state.x72 = state.x49 | state.x72;
        state.x72 = state.x127 ^ state.x72;
        state.x150 = state.x49 | state.x150;
        state.x150 = state.x66 ^ state.x150;
        state.x150 = ~state.x134 & state.x150;
        state.x144 = ~state.x49 & state.x144;
        // x74 is ORed with x134 before x144 is XORed in, so in lanes where x134 is 1 x14 receives
        // ~x144.
        state.x144 = state.x100 ^ state.x144;
        state.x74 = state.x49 | state.x74;
        state.x74 = state.x106 ^ state.x74;
        state.x74 = state.x134 | state.x74;
        state.x74 = state.x144 ^ state.x74;
        state.x14 = state.x74 ^ state.x14;
        // x74 and x144 are reused right after x14 changes: x74 = x14 | x30 and x144 = x1 & ~x14,
        // with x1 holding x30 | x60.
        state.x74 = state.x14 | state.x30;
        state.x144 = ~state.x14 & state.x1;
        state.x155 = state.x49 | state.x155;
        state.x155 = state.x163 ^ state.x155;
        state.x138 = state.x155 ^ state.x138;
        state.x0 = state.x138 ^ state.x0;
        // After x0 changes, ~x0 & x54 is formed separately into x155, x163, x66, x127 and x99, and
        // x54 & x0 into x106 and x100; x73 and x154 from the x16 step are masked by x0 here.
        state.x138 = ~state.x0 & state.x32;
        state.x138 = ~state.x138 & state.x8;
        state.x155 = ~state.x0 & state.x54;
        state.x163 = ~state.x0 & state.x54;
        state.x106 = state.x54 & state.x0;
        state.x100 = state.x54 & state.x0;
        state.x100 = ~state.x100 & state.x30;
        state.x66 = ~state.x0 & state.x54;
        state.x73 = state.x0 & state.x73;
        state.x154 = ~state.x0 & state.x154;
        state.x127 = ~state.x0 & state.x54;
        state.x127 = state.x127 & state.x30;
        state.x99 = ~state.x0 & state.x54;
        // x13, last set as x137 ^ x57 plus its value on entry, is cleared where x49 is 1 and
        // passes through x153 and x134 into x72 and then x36.
        state.x13 = ~state.x49 & state.x13;
        state.x13 = state.x153 ^ state.x13;
        state.x13 = state.x134 | state.x13;
        state.x13 = state.x72 ^ state.x13;
        state.x36 = state.x13 ^ state.x36;
        state.x151 = ~state.x49 & state.x151;
        state.x151 = state.x126 ^ state.x151;
        state.x150 = state.x151 ^ state.x150;
        state.x105 = state.x150 ^ state.x105;
        // x105 now pairs with x2, x34 and x10; x160 = x26 & ~x34, x86 = x34 ^ x26 and x114 = x92 =
        // x26 | x34 from the x26 step are still in place.
        state.x150 = state.x105 & state.x160;
        state.x150 = ~state.x2 & state.x150;
        state.x151 = state.x160 ^ state.x105;
        state.x151 = state.x2 | state.x151;
        // x126 = (x105 & x34) ^ x33, where x33 still holds x34 & x26; x33 is reused right after as
        // the lanes of x126 where x2 is 0.
        state.x126 = state.x105 & state.x34;
        state.x126 = state.x33 ^ state.x126;
        state.x33 = ~state.x2 & state.x126;
        state.x13 = state.x105 & state.x114;
        state.x13 = state.x2 | state.x13;
        state.x72 = ~state.x92 & state.x105;
        state.x72 = state.x86 ^ state.x72;
        // x112, holding ~x2 & x86 from the x53 block, collects x72, is cleared where x10 is 1 and
        // mixed with x150; it is finished only once x135 is known.
        state.x112 = state.x72 ^ state.x112;
        state.x112 = ~state.x10 & state.x112;
        state.x112 = state.x150 ^ state.x112;
        state.x150 = ~state.x34 & state.x105;
        state.x150 = state.x86 ^ state.x150;
        state.x13 = state.x150 ^ state.x13;
        state.x150 = state.x105 & state.x34;
        state.x150 = state.x34 ^ state.x150;
        state.x150 = state.x2 | state.x150;
        state.x162 = state.x105 & state.x162;
        state.x151 = state.x162 ^ state.x151;
        state.x151 = state.x151 | state.x10;
        state.x162 = ~state.x34 & state.x105;
        state.x162 = state.x160 ^ state.x162;
        state.x162 = ~state.x2 & state.x162;
        state.x162 = state.x126 ^ state.x162;
        state.x162 = ~state.x10 & state.x162;
        state.x162 = state.x13 ^ state.x162;
        // x13 restarts as x10 & (x2 | x105), since its earlier value was already folded into x162
        // just above.
        state.x13 = state.x2 | state.x105;
        state.x13 = state.x10 & state.x13;
        state.x126 = ~state.x86 & state.x105;
        state.x126 = state.x34 ^ state.x126;
        state.x153 = state.x2 | state.x126;
        state.x80 = ~state.x34 & state.x105;
        state.x80 = state.x2 | state.x80;
        state.x80 = state.x126 ^ state.x80;
        state.x92 = ~state.x92 & state.x105;
        state.x92 = state.x160 ^ state.x92;
        state.x126 = state.x105 & state.x160;
        state.x126 = state.x26 ^ state.x126;
        state.x126 = state.x2 | state.x126;
        state.x126 = state.x72 ^ state.x126;
        // x101, set earlier as x2 & ~x160 & ~x10, absorbs this x126 term and later meets ~x135
        // before updating x45.
        state.x101 = state.x126 ^ state.x101;
        state.x126 = ~state.x26 & state.x105;
        state.x126 = state.x86 ^ state.x126;
        state.x150 = state.x126 ^ state.x150;
        state.x13 = state.x150 ^ state.x13;
        state.x150 = state.x10 | state.x150;
        state.x150 = state.x80 ^ state.x150;
        state.x33 = state.x126 ^ state.x33;
        state.x33 = state.x33 | state.x10;
        state.x33 = state.x92 ^ state.x33;
        state.x92 = ~state.x160 & state.x105;
        state.x92 = state.x34 ^ state.x92;
        state.x92 = ~state.x2 & state.x92;
        state.x151 = state.x92 ^ state.x151;
        // x114 = (x105 & x114) ^ x160 closes the x105 terms; with x153 it joins x164, which still
        // holds x10 | (x162 & x2) from the x53 block.
        state.x114 = state.x105 & state.x114;
        state.x114 = state.x160 ^ state.x114;
        state.x153 = state.x114 ^ state.x153;
        state.x164 = state.x153 ^ state.x164;
        // x58 is last read at its value on entry and replaced by the x88 lanes where it was 0,
        // plus x129; the result updates x35, which with x19, x27, x57, x3 and x43 drives the rest
        // of the method.
        state.x58 = ~state.x58 & state.x88;
        state.x58 = state.x129 ^ state.x58;
        state.x35 = state.x58 ^ state.x35;
        // x161, x65 and x75 each combine x35 with a value left by the x51 block, x161 with x133,
        // x65 with x108 and x75 with x97, and x161 is then masked by x43.
        state.x161 = state.x35 | state.x161;
        state.x161 = state.x133 ^ state.x161;
        state.x161 = state.x161 & state.x43;
        state.x65 = ~state.x35 & state.x65;
        state.x65 = state.x108 ^ state.x65;
        state.x75 = state.x35 | state.x75;
        state.x75 = state.x97 ^ state.x75;
        // x97 is reset to x19 & ~x35 once its earlier value has gone into x75; x108 = ~x97 & x19
        // then reduces to x19 & x35.
        state.x97 = ~state.x35 & state.x19;
        state.x108 = ~state.x97 & state.x19;
        state.x133 = state.x3 | state.x108;
        // x58 and x108 both take x27 | x108; x108 is narrowed by x57 while x58 waits to absorb
        // x112 further down.
        state.x58 = state.x27 | state.x108;
        state.x108 = state.x27 | state.x108;
        state.x108 = state.x57 & state.x108;
        state.x129 = ~state.x27 & state.x97;
        state.x129 = state.x97 ^ state.x129;
        state.x129 = state.x57 & state.x129;
        // x157 from the x51 block is cleared where x35 is 1, mixed with x152 and XORed into x161,
        // which then updates x6.
        state.x157 = ~state.x35 & state.x157;
        state.x157 = state.x152 ^ state.x157;
        state.x161 = state.x157 ^ state.x161;
        state.x6 = state.x161 ^ state.x6;
        // After x6 changes, x161 = (x6 | x122) ^ x122 reduces to x6 & ~x122, and the same x161 &
        // x60 is stored into both x157 and x161.
        state.x161 = state.x6 | state.x122;
        state.x161 = state.x122 ^ state.x161;
        state.x157 = state.x161 & state.x60;
        state.x161 = state.x161 & state.x60;
        // x152 becomes the x52 lanes not covered by x60 & ~x6, and x88 is reset to x6 | x122 for
        // x153 and then widened in place by x60.
        state.x152 = ~state.x6 & state.x60;
        state.x152 = state.x52 & ~state.x152;
        state.x88 = state.x6 | state.x122;
        state.x153 = ~state.x60 & state.x88;
        state.x88 = state.x60 | state.x88;
        // x114 and x160 build on x35, x27, x19, x57 and x3; x160 ends cleared where x11 is 1, with
        // x11 holding its update from the x46 step.
        state.x114 = state.x35 ^ state.x27;
        state.x114 = state.x57 & state.x114;
        state.x160 = state.x35 & ~state.x27;
        state.x160 = state.x19 ^ state.x160;
        state.x160 = state.x57 & ~state.x160;
        state.x160 = state.x19 ^ state.x160;
        state.x160 = state.x3 | state.x160;
        state.x160 = state.x129 ^ state.x160;
        state.x160 = ~state.x11 & state.x160;
        // x130 is ORed with x35, mixed with x59, kept only in the x43 lanes where it is 0, and
        // with x65 added updates x135, which gates the remaining x105-block results.
        state.x130 = state.x35 | state.x130;
        state.x130 = state.x59 ^ state.x130;
        state.x130 = ~state.x130 & state.x43;
        state.x130 = state.x65 ^ state.x130;
        state.x135 = state.x130 ^ state.x135;
        // x151, x101 and x125 are cleared where x135 is 1 and x112 and x33 are set there; then a
        // second term is added, updating x39, x45 (its second update this call) and x134, while
        // x33 takes x43.
        state.x151 = ~state.x135 & state.x151;
        state.x151 = state.x13 ^ state.x151;
        state.x39 = state.x151 ^ state.x39;
        state.x101 = ~state.x135 & state.x101;
        state.x101 = state.x164 ^ state.x101;
        state.x45 = state.x101 ^ state.x45;
        state.x101 = ~state.x135 & state.x2;
        state.x112 = state.x135 | state.x112;
        state.x112 = state.x162 ^ state.x112;
        state.x134 = state.x112 ^ state.x134;
        state.x33 = state.x135 | state.x33;
        state.x33 = state.x150 ^ state.x33;
        state.x33 = state.x33 ^ state.x43;
        state.x125 = ~state.x135 & state.x125;
        // x76 combines x35, x107 from the x51 block and x43 in the same pattern used for x161
        // above.
        state.x76 = state.x35 | state.x76;
        state.x76 = state.x107 ^ state.x76;
        state.x76 = state.x76 & state.x43;
        // x107 = x35 ^ x19 updates x159's value on entry; x150 and x159 then take its XOR and its
        // OR with x57.
        state.x107 = state.x35 ^ state.x19;
        state.x159 = state.x107 ^ state.x159;
        state.x150 = state.x159 ^ state.x57;
        state.x159 = state.x57 | state.x159;
        // x112 = x35 & ~x19 feeds x162, x93's value on entry and x58, and x164 and x151 both start
        // as x112 & ~x27.
        state.x112 = ~state.x19 & state.x35;
        state.x162 = state.x112 ^ state.x27;
        state.x162 = state.x162 ^ state.x57;
        state.x93 = state.x112 ^ state.x93;
        // x108, holding x57 & (x27 | (x19 & x35)), takes x93, is cleared where x3 is 1, and later
        // absorbs x13.
        state.x108 = state.x93 ^ state.x108;
        state.x108 = ~state.x3 & state.x108;
        state.x164 = ~state.x27 & state.x112;
        state.x151 = ~state.x27 & state.x112;
        state.x151 = state.x97 ^ state.x151;
        state.x58 = state.x112 ^ state.x58;
        // x13 = (x57 & ~x58) ^ x151 reads x58 before x58 is narrowed by x57 two lines down.
        state.x13 = ~state.x58 & state.x57;
        state.x13 = state.x151 ^ state.x13;
        state.x108 = state.x13 ^ state.x108;
        state.x58 = state.x57 & state.x58;
        // x13 is set to x35 & ~x27 twice, once for x114 with x97 added and cleared where x3 is 1,
        // and once to take the x57 lanes where it is 0.
        state.x13 = ~state.x27 & state.x35;
        state.x13 = state.x97 ^ state.x13;
        state.x114 = state.x13 ^ state.x114;
        state.x114 = ~state.x3 & state.x114;
        state.x13 = ~state.x27 & state.x35;
        state.x13 = ~state.x13 & state.x57;
        // x151 = (x27 | x35) ^ x97 and x130 = x151 | x57 are the last writes; nothing is cleared
        // afterwards, so these and the other scratch results stay in the object after return.
        state.x151 = state.x27 | state.x35;
        state.x151 = state.x97 ^ state.x151;
        state.x130 = state.x151 | state.x57;
	}
}
