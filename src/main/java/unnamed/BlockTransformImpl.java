/*
 * Updates a CipherState in place by running one fixed, branch-free sequence of bitwise AND, OR,
 * XOR and complement steps over its numbered fields, reached through BlockTransform.transform. The
 * object holds only a reference to that state, so every instance built on the same CipherState
 * reads and writes the same fields, and each call starts from whatever earlier calls left there.
 * Many fields serve as scratch and are reassigned several times within one call, so statement
 * order is part of the result: a read placed after the wrong write sees a different value. Each
 * operator acts bit by bit, so every bit position (lane) is computed independently of the others.
 */
package unnamed;

/**
 * Its whole behaviour is the transform method; it keeps nothing of its own beyond the shared
 * CipherState reference.
 */
final class BlockTransformImpl implements BlockTransform
{
	/**
	 * Set once at construction and never replaced; the caller keeps ownership of the state and
	 * sees every update directly through its own reference.
	 */
	private final CipherState state;

	/**
	 * Stores the reference as given without a null check, so a null state surfaces only when
	 * transform first dereferences it and throws NullPointerException.
	 */
	private BlockTransformImpl(CipherState state)
	{
		this.state = state;
	}

	/**
	 * The byte argument is neither stored nor read, so objects built with different bytes behave
	 * the same as ones built by the private constructor.
	 */
	BlockTransformImpl(CipherState state, byte unused)
	{
		this(state);
	}

	// Bitsliced boolean network over the shared cipher state; the arguments are not read.
	@Override
	public final void transform(byte[] blocks, byte[] addr)
	{
		// One-bit example: x26=1, x66=0, x139=1, x42=0, x124=0 gives x1 = ((0 ^ 1) | 0) & ~0 = 1.
		// x139 is read here with its incoming value, well before it is rewritten below.
		state.x1 = state.x26 & state.x66;
		state.x1 = state.x139 ^ state.x1;
		state.x1 = state.x1 | state.x42;
		state.x1 = state.x1 & ~state.x124;

		// x26 & ~x4 keeps lanes set in x26 but clear in x4; after absorbing x50 it is folded into
		// the running x144, which then also enters x1.
		state.x177 = state.x26 & ~state.x4;
		state.x177 = state.x50 ^ state.x177;
		state.x144 = state.x177 ^ state.x144;
		state.x1 = state.x144 ^ state.x1;

		// x181 is read with its incoming value before being overwritten; the chain then carries it
		// through x138 into x174, which x34 later masks.
		state.x181 = state.x26 & ~state.x181;
		state.x181 = state.x184 ^ state.x181;
		state.x138 = state.x181 ^ state.x138;
		state.x174 = state.x138 ^ state.x174;

		// x138 is scratch here because its incoming value was just consumed. x26 & ~x4 is
		// recomputed rather than taken from x177, since x177 now also holds x50.
		state.x138 = state.x26 & ~state.x4;
		state.x138 = state.x66 ^ state.x138;
		state.x100 = state.x138 ^ state.x100;
		state.x148 = state.x100 ^ state.x148;

		state.x100 = state.x26 & ~state.x50;
		state.x44 = state.x100 ^ state.x44;
		state.x64 = state.x44 ^ state.x64;

		// x139 updates x168 before x42 masks it, so these five statements cannot change order
		// without changing both x168 and the final x139.
		state.x139 = state.x26 & state.x139;
		state.x139 = state.x180 ^ state.x139;
		state.x168 = state.x139 ^ state.x168;
		state.x139 = state.x42 & state.x139;
		state.x139 = state.x71 ^ state.x139;

		state.x186 = state.x186 ^ state.x26;
		state.x186 = state.x42 & ~state.x186;
		state.x186 = state.x127 ^ state.x186;
		state.x186 = state.x124 | state.x186;
		state.x186 = state.x168 ^ state.x186;

		// A running XOR: x128 gains x122, x101 the new x128, x82 the new x101 and x5 the new x82,
		// so x5 ends XORed with the incoming values of all four. x128, x101 and x82 are reassigned
		// right after.
		state.x128 = state.x122 ^ state.x128;
		state.x101 = state.x128 ^ state.x101;
		state.x82 = state.x101 ^ state.x82;
		state.x5 = state.x82 ^ state.x5;

		// x5, x21 and x37 now feed a cluster of scratch values. One-bit trace with x21=1, x5=0,
		// x37=0: x82 = 1, x101 = 1, x128 = 1 & ~1 = 0, then x82 = (1 & ~0) ^ 0 = 1.
		state.x82 = state.x21 | state.x5;
		state.x101 = state.x37 | state.x82;
		state.x128 = state.x82 & ~state.x21;
		state.x82 = state.x82 & ~state.x37;
		state.x82 = state.x5 ^ state.x82;

		// x122 = x5 & x21 replaces the value just used by the cascade; x168 and then x165 read the
		// x128 computed above.
		state.x122 = state.x5 & state.x21;
		state.x168 = state.x37 | state.x122;
		state.x168 = state.x128 ^ state.x168;
		state.x165 = state.x168 ^ state.x165;

		// (x37 | x122) ^ x122 equals x37 & ~x122: with x37=1 and x122=1 it is 1 ^ 1 = 0, with
		// x37=1 and x122=0 it is 1.
		state.x128 = state.x37 | state.x122;
		state.x128 = state.x122 ^ state.x128;
		state.x127 = state.x122 & ~state.x37;
		state.x71 = state.x37 | state.x122;
		state.x71 = state.x29 & state.x71;

		// x122 ^ (x122 & ~x37) equals x122 & x37, so x180 ends as x29 with the lanes cleared where
		// x122 and x37 are both set. x122 is then reused for x154 & ~x5.
		state.x180 = state.x122 & ~state.x37;
		state.x180 = state.x122 ^ state.x180;
		state.x180 = state.x29 & ~state.x180;
		state.x122 = state.x154 & ~state.x5;

		// x122 ^ (x33 & ~x122) equals x33 | x122, so x44 becomes (x33 | x122) & ~x121; x100 holds
		// x5 XOR the lanes of x33 outside x122 and goes into x49.
		state.x49 = state.x122 ^ state.x49;
		state.x49 = state.x121 | state.x49;
		state.x44 = state.x33 & ~state.x122;
		state.x44 = state.x122 ^ state.x44;
		state.x44 = state.x44 & ~state.x121;
		state.x100 = state.x33 & ~state.x122;
		state.x100 = state.x5 ^ state.x100;
		state.x49 = state.x100 ^ state.x49;

		// x100 is rebuilt because its previous value was consumed by x49. x138 starts as x5 | x122
		// and must feed x66, x28 and x181 before it is narrowed by x33.
		state.x100 = state.x33 & ~state.x122;
		state.x138 = state.x5 | state.x122;
		state.x66 = state.x138 & ~state.x121;
		state.x28 = state.x138 ^ state.x28;
		state.x181 = state.x138 ^ state.x33;
		state.x138 = state.x33 & state.x138;
		state.x138 = state.x122 ^ state.x138;

		// x144 = x33 & ~x5 stays live until it is folded into x49 much further down; x177 is ORed
		// with x51 last, so at this point every lane set in x51 is set in x177.
		state.x184 = state.x138 & ~state.x121;
		state.x144 = state.x33 & ~state.x5;
		state.x177 = state.x121 | state.x144;
		state.x177 = state.x181 ^ state.x177;
		state.x177 = state.x51 | state.x177;

		// x181 now holds x5 ^ x21 and is read several times below; x84 masks x166 last, so lanes
		// clear in x84 end clear in x166.
		state.x181 = state.x5 ^ state.x21;
		state.x52 = state.x181 & ~state.x37;
		state.x52 = state.x5 ^ state.x52;
		state.x166 = state.x29 & ~state.x181;
		state.x166 = state.x82 ^ state.x166;
		state.x166 = state.x84 & ~state.x166;

		// x101 still holds x37 | x21 | x5 from the cluster above; after x181 and x29 it takes x52,
		// which is rebuilt right after from x21 instead of x5.
		state.x101 = state.x181 ^ state.x101;
		state.x101 = state.x29 & ~state.x101;
		state.x101 = state.x52 ^ state.x101;
		state.x52 = state.x181 & ~state.x37;
		state.x52 = state.x21 ^ state.x52;
		// x82 gets x165 (already updated with x168) XORed with an x84-masked term; x52 is then
		// narrowed by the same x29 & ~x52 pattern, reading the x52 just rebuilt.
		state.x82 = state.x29 & ~state.x52;
		state.x82 = state.x5 ^ state.x82;
		state.x82 = state.x84 & state.x82;
		state.x82 = state.x165 ^ state.x82;
		state.x52 = state.x29 & ~state.x52;
		state.x52 = state.x128 ^ state.x52;
		state.x52 = state.x84 & ~state.x52;
		// x128 folds x168, x84 and the finished x101; it is then split into x121 | x128 and x121 &
		// x128, and the OR must come first because the AND overwrites the source.
		state.x128 = state.x29 & ~state.x181;
		state.x128 = state.x168 ^ state.x128;
		state.x128 = state.x84 & state.x128;
		state.x128 = state.x101 ^ state.x128;
		state.x101 = state.x121 | state.x128;
		state.x128 = state.x128 & state.x121;
		// x127 (x122 & ~x37 from the cluster) gains x181 and passes into x180 and x166 in turn.
		// x108 gets x82 ^ (x121 | x166), and its counterpart x82 ^ (x121 & x166) goes to x164.
		state.x127 = state.x181 ^ state.x127;
		state.x180 = state.x127 ^ state.x180;
		state.x166 = state.x180 ^ state.x166;
		state.x180 = state.x121 | state.x166;
		state.x180 = state.x82 ^ state.x180;
		state.x108 = state.x180 ^ state.x108;

		// x180 now pairs the updated x108 with x93 and is not written again until after it enters
		// x162 far below.
		state.x180 = state.x93 ^ state.x108;
		state.x166 = state.x121 & state.x166;
		state.x166 = state.x82 ^ state.x166;
		state.x164 = state.x166 ^ state.x164;
		// x164 selects lanes here: x119, x6, x58 and x83 each take their incoming value masked by
		// x164 or ~x164 and XOR a partner; the first three results fold into x41, x84 and x31.
		state.x119 = state.x164 & state.x119;
		state.x119 = state.x131 ^ state.x119;

		state.x41 = state.x119 ^ state.x41;
		// x131 and x173 are reset to plain combinations of x38 and x164 only after their incoming
		// values have been read.
		state.x119 = state.x164 ^ state.x38;
		state.x131 = state.x38 & state.x164;
		state.x6 = state.x164 & ~state.x6;
		state.x6 = state.x173 ^ state.x6;
		state.x84 = state.x6 ^ state.x84;

		// x6 and x173 get the same x38 & ~x164, while x58 and x131 get x38 & x164; with x38=1 and
		// x164=0 the first pair is 1 and the second 0.
		state.x6 = state.x38 & ~state.x164;
		state.x173 = state.x38 & ~state.x164;
		state.x58 = state.x164 & ~state.x58;
		state.x58 = state.x172 ^ state.x58;
		state.x31 = state.x58 ^ state.x31;
		state.x58 = state.x38 & state.x164;

		// x83 reads its own incoming value masked by ~x164, then gains x172 and x154, neither of
		// which has been written yet in this call.
		state.x83 = state.x83 & ~state.x164;
		state.x83 = state.x172 ^ state.x83;
		state.x83 = state.x83 ^ state.x154;
		// A second running XOR: x71 gains x127, x52 the new x71, x101 the new x52 and x34 the new
		// x101, so x34 absorbs all four and then steers the statements that follow.
		state.x71 = state.x127 ^ state.x71;
		state.x52 = state.x71 ^ state.x52;
		state.x101 = state.x52 ^ state.x101;
		state.x34 = state.x101 ^ state.x34;

		// With x34 as selector each field is masked by x34 or ~x34 and XORed with a partner;
		// one-bit example x34=1, x148=1, x68=0 gives x148 = 1, which flips x161 in that lane.
		state.x148 = state.x34 & state.x148;
		state.x148 = state.x68 ^ state.x148;
		state.x161 = state.x148 ^ state.x161;
		state.x174 = state.x34 & state.x174;
		state.x174 = state.x186 ^ state.x174;
		state.x7 = state.x174 ^ state.x7;
		state.x64 = state.x34 & ~state.x64;
		state.x64 = state.x74 ^ state.x64;
		state.x47 = state.x64 ^ state.x47;

		// Four fields receive the same x47 & x31; each copy is later XORed with a different
		// partner, x186 with x39, x74 with x167, x174 with x100 and x64 with x155.
		state.x64 = state.x47 & state.x31;
		state.x74 = state.x47 & state.x31;
		state.x174 = state.x47 & state.x31;
		state.x186 = state.x47 & state.x31;
		// x139 still holds its x26-group value; it reaches x21 through an XOR with x1, and x139
		// then becomes x84 | x21 using that updated x21.
		state.x139 = state.x34 & ~state.x139;
		state.x139 = state.x1 ^ state.x139;
		state.x21 = state.x139 ^ state.x21;
		state.x139 = state.x84 | state.x21;
		// x128 gains the x52 from above and passes into x149, which selects lanes for the long
		// block that follows.
		state.x128 = state.x52 ^ state.x128;
		state.x149 = state.x128 ^ state.x149;

		// Most statements down to the x2 terms mask a field by x149 or ~x149 and XOR a partner; x2
		// then either masks the result (&, & ~) or forces its lanes to 1 (|).
		state.x114 = state.x114 & state.x149;
		state.x114 = state.x171 ^ state.x114;
		state.x60 = state.x60 & state.x149;
		state.x60 = state.x97 ^ state.x60;
		state.x60 = state.x60 & ~state.x2;
		state.x60 = state.x114 ^ state.x60;

		// x171 and x175 are both read in this stretch before their own reassignment, so their
		// incoming values reach x114 and x60 only because the reads come first.
		state.x114 = state.x149 & ~state.x81;
		state.x114 = state.x175 ^ state.x114;
		state.x114 = state.x114 | state.x2;
		state.x175 = state.x149 & ~state.x142;
		state.x175 = state.x19 ^ state.x175;

		state.x175 = state.x175 | state.x2;
		state.x94 = state.x149 & ~state.x94;
		state.x94 = state.x142 ^ state.x94;
		state.x94 = state.x2 & state.x94;
		state.x56 = state.x56 & state.x149;
		state.x56 = state.x40 ^ state.x56;

		// x171 = x81 ^ (x149 | x171) reads the incoming x171; the result is added to both x114 and
		// x94, which therefore share this term.
		state.x171 = state.x149 | state.x171;
		state.x171 = state.x81 ^ state.x171;
		state.x114 = state.x171 ^ state.x114;
		state.x94 = state.x171 ^ state.x94;

		state.x102 = state.x102 ^ state.x149;
		state.x175 = state.x102 ^ state.x175;
		state.x167 = state.x149 & state.x167;
		state.x167 = state.x97 ^ state.x167;
		state.x167 = state.x167 | state.x2;
		state.x167 = state.x56 ^ state.x167;

		// x19 is read for x56 before it absorbs x149, so x56 sees its incoming value and x97 the
		// XORed one; x95 is also read here before its reuse below.
		state.x56 = state.x19 & ~state.x149;
		state.x56 = state.x2 | state.x56;
		state.x97 = state.x149 & ~state.x97;
		state.x97 = state.x95 ^ state.x97;
		state.x56 = state.x97 ^ state.x56;
		state.x97 = state.x149 & ~state.x24;
		state.x97 = state.x72 ^ state.x97;
		state.x97 = state.x97 & ~state.x2;
		state.x19 = state.x19 ^ state.x149;
		state.x97 = state.x19 ^ state.x97;
		state.x136 = state.x149 & ~state.x136;
		state.x136 = state.x158 ^ state.x136;
		state.x136 = state.x2 | state.x136;

		// x183 and x185 are read with their incoming values here, then both restart from x33 &
		// ~x5.
		state.x183 = state.x149 & state.x183;
		state.x183 = state.x185 ^ state.x183;
		state.x136 = state.x183 ^ state.x136;
		// x185 then gains x122, still x154 & ~x5, and loses the lanes set in x121.
		state.x183 = state.x33 & ~state.x5;
		state.x185 = state.x33 & ~state.x5;
		state.x185 = state.x122 ^ state.x185;
		state.x185 = state.x185 & ~state.x121;
		state.x158 = state.x154 | state.x5;

		// x19, x72 and x122 each start as x33 & ~x158; x72 XORs in the old x122 before x122 is
		// overwritten, and x122 ends as x158 | x33. x158 then switches from x154 | x5 to x154 &
		// x5.
		state.x19 = state.x33 & ~state.x158;
		state.x72 = state.x33 & ~state.x158;
		state.x72 = state.x122 ^ state.x72;
		state.x122 = state.x33 & ~state.x158;
		state.x122 = state.x158 ^ state.x122;
		state.x158 = state.x154 & state.x5;

		// x95 = x5 & ~x154 drives the next group; x185 reads the x49 from the first x121 cluster
		// just before x49 is rebuilt from x95.
		state.x95 = state.x5 & ~state.x154;
		state.x185 = state.x95 ^ state.x185;
		state.x185 = state.x51 | state.x185;
		state.x185 = state.x49 ^ state.x185;
		state.x49 = state.x33 & ~state.x95;
		state.x49 = state.x95 ^ state.x49;
		state.x49 = state.x121 & ~state.x49;
		state.x49 = state.x144 ^ state.x49;
		state.x49 = state.x51 | state.x49;
		// x5 & ~x95 equals x5 & x154, so x144 holds that AND and seeds x102 and x91; for example
		// x5=1, x154=1 gives x95=0 and x144=1.
		state.x144 = state.x5 & ~state.x95;
		state.x102 = state.x121 | state.x144;
		state.x91 = state.x144 ^ state.x91;
		state.x177 = state.x91 ^ state.x177;
		// x95 ^ (x33 & x95) equals x95 & ~x33; it enters x171 under x121, and x66 is rebuilt from
		// it and then ORed with x51.
		state.x91 = state.x33 & state.x95;
		state.x91 = state.x95 ^ state.x91;
		state.x171 = state.x91 & state.x121;
		state.x171 = state.x144 ^ state.x171;
		state.x171 = state.x51 | state.x171;
		state.x66 = state.x91 ^ state.x66;
		state.x66 = state.x51 | state.x66;

		// These terms combine through x51 and x123 into x135. x91 is redefined as x154 ^ x5
		// midway, and x100 reads that new value.
		state.x144 = state.x121 | state.x91;
		state.x144 = state.x138 ^ state.x144;
		state.x171 = state.x144 ^ state.x171;
		state.x102 = state.x91 ^ state.x102;
		state.x102 = state.x102 & ~state.x51;
		state.x91 = state.x154 ^ state.x5;
		state.x100 = state.x91 ^ state.x100;
		state.x100 = state.x100 & ~state.x121;
		state.x100 = state.x122 ^ state.x100;
		state.x102 = state.x100 ^ state.x102;
		state.x102 = state.x123 & ~state.x102;
		state.x102 = state.x171 ^ state.x102;
		state.x135 = state.x102 ^ state.x135;
		// x135 and x10, masked by x26 and guarded by x34, x105 and x2, give many scratch terms;
		// x171 = x10 ^ x135 and x144 = x10 & ~x135 are the most reused.
		state.x102 = state.x26 & state.x135;
		state.x102 = state.x102 & ~state.x34;
		state.x102 = state.x105 | state.x102;
		state.x171 = state.x10 ^ state.x135;
		state.x100 = state.x26 & state.x171;
		state.x122 = state.x171 ^ state.x26;
		state.x144 = state.x10 & ~state.x135;
		state.x138 = state.x26 & state.x144;
		state.x138 = state.x10 ^ state.x138;
		state.x81 = state.x138 | state.x34;
		state.x81 = state.x10 ^ state.x81;
		state.x81 = state.x105 | state.x81;

		// x128 and x52 are both built on x34 & ~x142 and differ only in whether x10 or x171 is
		// XORed in.
		state.x142 = state.x26 & state.x144;
		state.x128 = state.x34 & ~state.x142;
		state.x128 = state.x10 ^ state.x128;
		state.x52 = state.x34 & ~state.x142;
		state.x52 = state.x171 ^ state.x52;
		state.x142 = state.x34 & state.x142;
		state.x142 = state.x26 ^ state.x142;
		state.x142 = state.x142 & ~state.x105;
		state.x142 = state.x52 ^ state.x142;
		state.x52 = state.x26 & ~state.x144;
		state.x52 = state.x135 ^ state.x52;
		// x135 ^ (x26 & ~x135) equals x26 | x135, so x1 starts as that OR before x148 and x1 are
		// masked by ~x34.
		state.x1 = state.x26 & ~state.x135;
		state.x1 = state.x135 ^ state.x1;
		state.x148 = state.x1 & ~state.x34;
		state.x148 = state.x26 ^ state.x148;
		state.x148 = state.x105 | state.x148;
		state.x1 = state.x1 & ~state.x34;
		// x175 carries the x2-guarded term from the x149 block; masked by ~x135 it combines with
		// x94 and then flips lanes of x37.
		state.x175 = state.x135 & ~state.x175;
		state.x175 = state.x94 ^ state.x175;

		state.x37 = state.x175 ^ state.x37;
		// With x37 now updated, these are pairwise combinations with x7: for x7=1, x37=0 they give
		// x175=1, x94=0, x68=0, x101=0, x71=1, x127=1, x172=1. x68 and x101 both equal x37 & ~x7;
		// x127 and x172 both equal x7 & ~x37.
		state.x175 = state.x7 ^ state.x37;
		state.x94 = state.x7 & state.x37;
		state.x68 = state.x37 & ~state.x94;
		state.x101 = state.x37 & ~state.x7;
		state.x71 = state.x7 | state.x37;
		state.x127 = state.x71 & ~state.x37;
		state.x172 = state.x7 & ~state.x37;
		// x167 and x114 from the x149 block combine under ~x135 and flip x89, which later selects
		// lanes in the x39 group.
		state.x167 = state.x135 & ~state.x167;
		state.x167 = state.x114 ^ state.x167;
		state.x89 = state.x167 ^ state.x89;
		// x167 is rebuilt from x135 & x10 masked by x26, passes through x144 and x34, and is XORed
		// into x81, whose x105-guarded part was set above.
		state.x167 = state.x135 & state.x10;
		state.x167 = state.x26 & state.x167;
		state.x167 = state.x144 ^ state.x167;
		state.x167 = state.x34 & state.x167;
		state.x114 = state.x10 | state.x135;
		state.x166 = state.x26 & ~state.x114;
		state.x166 = state.x144 ^ state.x166;
		state.x166 = state.x166 & ~state.x34;
		state.x144 = state.x114 ^ state.x26;
		state.x167 = state.x144 ^ state.x167;
		state.x81 = state.x167 ^ state.x81;
		state.x100 = state.x114 ^ state.x100;
		state.x100 = state.x100 | state.x34;
		state.x100 = state.x138 ^ state.x100;

		// x67 absorbs x136 and x60 from the x149 block, masked by ~x135; x60 and x136 are then
		// rebuilt, and x136 reaches x134 under x2.
		state.x60 = state.x135 & ~state.x60;
		state.x60 = state.x136 ^ state.x60;
		state.x67 = state.x60 ^ state.x67;
		state.x60 = state.x26 & ~state.x135;
		state.x60 = state.x34 & ~state.x60;
		state.x136 = state.x26 & state.x135;
		state.x136 = state.x171 ^ state.x136;
		state.x136 = state.x136 | state.x34;
		state.x136 = state.x10 ^ state.x136;
		state.x136 = state.x136 & ~state.x105;
		state.x136 = state.x100 ^ state.x136;
		state.x136 = state.x2 & ~state.x136;
		state.x136 = state.x81 ^ state.x136;
		state.x134 = state.x136 ^ state.x134;
		// x97 and x56 from the x149 block meet under ~x135 and flip x15, after which both are
		// reset.
		state.x97 = state.x135 & ~state.x97;
		state.x97 = state.x56 ^ state.x97;
		state.x15 = state.x97 ^ state.x15;
		// x135 & ~(x135 & ~x10) equals x135 & x10, so x56 starts as that AND before x34, x105,
		// x128 and x2 shape it.
		state.x97 = state.x135 & ~state.x10;
		state.x56 = state.x135 & ~state.x97;
		state.x56 = state.x34 & ~state.x56;
		state.x56 = state.x105 | state.x56;
		state.x56 = state.x128 ^ state.x56;
		state.x56 = state.x2 & ~state.x56;

		// x39 gains the value built from x97, x105, x166, x2 and x142, then pairs with x31, x47,
		// x7, x15 and x89 in the next group.
		state.x1 = state.x97 ^ state.x1;
		state.x1 = state.x105 | state.x1;
		state.x1 = state.x166 ^ state.x1;
		state.x1 = state.x2 & state.x1;
		state.x1 = state.x142 ^ state.x1;
		state.x39 = state.x1 ^ state.x39;
		// x1 = x39 & x31 is scratch for several terms; x89 guards most of them, for example x89=0
		// makes x142 = x89 & ~(...) zero in that lane.
		state.x1 = state.x39 & state.x31;
		state.x142 = state.x47 & state.x1;
		state.x142 = state.x39 ^ state.x142;
		state.x142 = state.x89 & ~state.x142;
		state.x166 = state.x47 & state.x1;
		state.x128 = state.x47 & ~state.x39;
		state.x128 = state.x31 ^ state.x128;
		state.x128 = state.x128 | state.x89;
		state.x136 = state.x39 & state.x7;
		state.x81 = state.x7 & ~state.x136;
		state.x186 = state.x39 ^ state.x186;
		state.x100 = state.x47 & ~state.x39;
		state.x171 = state.x39 & ~state.x7;

		// x167 = x31 ^ x39 is shared: x144, x82, x181, x168 and x165 each take x47 masked by it or
		// its complement, and x74 turns its copy of x47 & x31 into an XOR with it.
		state.x167 = state.x31 ^ state.x39;
		state.x144 = state.x47 & ~state.x167;
		state.x144 = state.x31 ^ state.x144;
		state.x144 = state.x89 & state.x144;
		state.x144 = state.x39 ^ state.x144;
		state.x82 = state.x47 & ~state.x167;
		state.x82 = state.x1 ^ state.x82;
		state.x82 = state.x82 & ~state.x89;
		state.x181 = state.x47 & state.x167;
		state.x168 = state.x47 & state.x167;
		state.x74 = state.x167 ^ state.x74;
		state.x74 = state.x74 & ~state.x89;
		state.x165 = state.x47 & ~state.x167;

		// x182 starts as x31 | x39; only x100 reads that value before x182 is narrowed by ~x47.
		state.x176 = state.x39 & state.x15;
		state.x182 = state.x31 | state.x39;
		state.x100 = state.x182 ^ state.x100;
		state.x111 = state.x100 | state.x89;
		state.x111 = state.x168 ^ state.x111;
		state.x142 = state.x100 ^ state.x142;
		state.x182 = state.x47 & ~state.x182;
		state.x182 = state.x1 ^ state.x182;
		state.x74 = state.x182 ^ state.x74;
		state.x182 = state.x89 & state.x182;

		// x100 here is x31 & ~x39 (x31=1, x39=0 gives 1); it feeds x181, x178 and the x47 & x31
		// copy in x174 before it is widened.
		state.x1 = state.x7 & ~state.x39;
		state.x100 = state.x31 & ~state.x39;
		state.x181 = state.x100 ^ state.x181;
		state.x128 = state.x181 ^ state.x128;
		state.x181 = state.x100 | state.x89;
		state.x178 = state.x47 & ~state.x100;

		state.x174 = state.x100 ^ state.x174;
		state.x99 = state.x174 & ~state.x89;
		state.x99 = state.x186 ^ state.x99;
		state.x174 = state.x174 & ~state.x89;
		state.x174 = state.x31 ^ state.x174;

		// Since x100 was x31 & ~x39, ORing in x39 makes it x31 | x39.
		state.x100 = state.x100 | state.x39;
		state.x163 = state.x47 & state.x100;
		state.x163 = state.x163 & ~state.x89;
		state.x165 = state.x100 ^ state.x165;
		state.x165 = state.x89 & state.x165;
		state.x165 = state.x168 ^ state.x165;
		state.x168 = state.x47 & state.x100;
		state.x168 = state.x100 ^ state.x168;
		state.x168 = state.x168 & ~state.x89;
		state.x168 = state.x186 ^ state.x168;

		// x186 is free after its reads by x99 and x168; (x39 | x7) & ~x7 equals x39 & ~x7, which
		// is ORed with x15 into x113.
		state.x186 = state.x39 | state.x7;
		state.x100 = state.x186 & ~state.x7;
		state.x113 = state.x15 | state.x100;

		// x155 = x39 & ~x31 is the last partner: it feeds x166, x178, x163 and the x47 & x31 copy
		// in x64, then becomes x39 ^ x7.
		state.x155 = state.x39 & ~state.x31;
		state.x166 = state.x155 ^ state.x166;
		state.x182 = state.x166 ^ state.x182;
		state.x166 = state.x166 & ~state.x89;
		state.x166 = state.x39 ^ state.x166;
		state.x178 = state.x155 ^ state.x178;
		state.x181 = state.x178 ^ state.x181;
		state.x178 = state.x47 & state.x155;
		state.x178 = state.x167 ^ state.x178;
		state.x163 = state.x178 ^ state.x163;
		state.x64 = state.x155 ^ state.x64;
		state.x178 = state.x64 & ~state.x89;
		state.x178 = state.x155 ^ state.x178;
		state.x64 = state.x64 & ~state.x89;
		state.x64 = state.x47 ^ state.x64;
		state.x155 = state.x39 ^ state.x7;

		// x97 (x135 & ~x10) combines with x26 and x34 into x60 and then x56, and x56 ends XORed
		// with x33.
		state.x167 = state.x26 & state.x97;
		state.x60 = state.x167 ^ state.x60;
		state.x60 = state.x60 & ~state.x105;
		state.x167 = state.x34 & ~state.x97;
		state.x167 = state.x122 ^ state.x167;
		state.x60 = state.x167 ^ state.x60;
		state.x56 = state.x60 ^ state.x56;
		state.x56 = state.x56 ^ state.x33;
		// x97 reads its own value into x114 ^ (x26 & ~x97), then splits: masked by ~x34 it reaches
		// x148, masked by x34 it reaches x102, and both end in x45.
		state.x97 = state.x26 & ~state.x97;
		state.x97 = state.x114 ^ state.x97;
		state.x114 = state.x34 & ~state.x97;
		state.x114 = state.x52 ^ state.x114;
		state.x148 = state.x114 ^ state.x148;
		state.x148 = state.x2 & ~state.x148;
		state.x97 = state.x34 & state.x97;
		state.x97 = state.x138 ^ state.x97;
		state.x102 = state.x97 ^ state.x102;
		state.x148 = state.x102 ^ state.x148;
		state.x45 = state.x148 ^ state.x45;
		// x148 and x102 both become x7 & x45 and are later XORed with different partners, x148
		// with x151 and x102 with x98.
		state.x148 = state.x7 & state.x45;
		state.x102 = state.x7 & state.x45;
		state.x127 = state.x45 & ~state.x127;

		// x91, by now x154 ^ x5, is XORed into x19 and x183 and spread through x184, x44 and x49;
		// the result reaches x20 after the x123 mask.
		state.x19 = state.x91 ^ state.x19;
		state.x184 = state.x19 ^ state.x184;
		state.x183 = state.x91 ^ state.x183;
		state.x44 = state.x183 ^ state.x44;
		state.x49 = state.x44 ^ state.x49;

		state.x44 = state.x33 & ~state.x91;
		state.x44 = state.x154 ^ state.x44;
		state.x44 = state.x44 & ~state.x51;
		state.x44 = state.x72 ^ state.x44;
		state.x44 = state.x123 & ~state.x44;
		state.x44 = state.x49 ^ state.x44;
		state.x20 = state.x44 ^ state.x20;

		// (x4 | x20) & ~x4 equals x20 & ~x4. x72, x154 and x183 then each hold a copy of x36 | x44
		// that a different expression reads later.
		state.x44 = state.x4 | state.x20;
		state.x44 = state.x44 & ~state.x4;
		state.x49 = state.x36 | state.x44;
		state.x49 = state.x4 ^ state.x49;
		state.x72 = state.x36 | state.x44;
		state.x154 = state.x36 | state.x44;
		state.x183 = state.x36 | state.x44;

		// x4 & ~x20 & ~x36 keeps lanes set only in x4; x19 keeps the lanes of x140 where its XOR
		// with x44 is 0.
		state.x19 = state.x4 & ~state.x20;
		state.x19 = state.x19 & ~state.x36;
		state.x19 = state.x44 ^ state.x19;
		state.x19 = state.x140 & ~state.x19;

		// x44 is reused three times, as x20 & x4, then x20 & ~x4, then x97 ^ (x20 & ~x4 & ~x36);
		// x138, x72 and x114 read each version before the next write.
		state.x44 = state.x20 & state.x4;
		state.x97 = state.x4 & ~state.x44;
		state.x138 = state.x36 | state.x97;
		state.x138 = state.x44 ^ state.x138;
		state.x44 = state.x20 & ~state.x4;
		state.x72 = state.x44 ^ state.x72;
		state.x72 = state.x140 & ~state.x72;
		state.x114 = state.x44 & ~state.x36;
		state.x114 = state.x140 & ~state.x114;
		state.x44 = state.x44 & ~state.x36;
		state.x44 = state.x97 ^ state.x44;
		state.x72 = state.x44 ^ state.x72;
		state.x114 = state.x44 ^ state.x114;

		// x97 = x20 ^ x4 drives these terms; x12 masks the x154 and x52 branches, and x124 splits
		// x154 into x124 & ~x154 (in x19) and x154 & ~x124.
		state.x44 = state.x140 & state.x20;
		state.x97 = state.x20 ^ state.x4;
		state.x154 = state.x97 ^ state.x154;
		state.x44 = state.x154 ^ state.x44;
		state.x154 = state.x140 & state.x97;
		state.x154 = state.x49 ^ state.x154;
		state.x154 = state.x154 & state.x12;
		state.x49 = state.x36 | state.x97;
		state.x49 = state.x20 ^ state.x49;
		state.x19 = state.x49 ^ state.x19;
		state.x154 = state.x19 ^ state.x154;
		state.x19 = state.x124 & ~state.x154;
		state.x154 = state.x154 & ~state.x124;
		state.x49 = state.x36 | state.x97;
		state.x49 = state.x4 ^ state.x49;
		state.x52 = state.x140 & ~state.x49;
		state.x52 = state.x183 ^ state.x52;
		state.x52 = state.x12 & state.x52;
		state.x52 = state.x72 ^ state.x52;

		// x19 is now x52 ^ (x124 & ~x154) and lands in x63; x154 below keeps x52 ^ (x154 & ~x124)
		// for x53.
		state.x19 = state.x52 ^ state.x19;
		state.x63 = state.x19 ^ state.x63;

		// Eight updates share the shape a = b ^ (x63 & a) or a = b ^ (x63 & ~a); for x178 with
		// x63=1, x178=1, x166=0 the result is 1, and with x63=0 it is x166.
		state.x178 = state.x63 & state.x178;
		state.x178 = state.x166 ^ state.x178;
		state.x142 = state.x63 & state.x142;
		state.x142 = state.x181 ^ state.x142;
		state.x99 = state.x63 & ~state.x99;
		state.x99 = state.x168 ^ state.x99;
		state.x174 = state.x63 & ~state.x174;
		state.x174 = state.x163 ^ state.x174;
		state.x82 = state.x63 & ~state.x82;
		state.x82 = state.x74 ^ state.x82;
		state.x111 = state.x63 & state.x111;
		state.x111 = state.x165 ^ state.x111;
		state.x182 = state.x63 & ~state.x182;
		state.x182 = state.x128 ^ state.x182;
		state.x64 = state.x63 & state.x64;
		state.x64 = state.x144 ^ state.x64;

		state.x154 = state.x52 ^ state.x154;
		state.x53 = state.x154 ^ state.x53;
		// x49 and x97 are rebuilt from x97 = x20 ^ x4 with x140 and x12; x114 = x49 ^ (x124 &
		// ~x97) then flips x11.
		state.x49 = state.x140 & ~state.x49;
		state.x49 = state.x4 ^ state.x49;
		state.x49 = state.x12 & ~state.x49;
		state.x49 = state.x44 ^ state.x49;
		state.x97 = state.x140 & state.x97;
		state.x97 = state.x138 ^ state.x97;
		state.x97 = state.x12 & state.x97;
		state.x97 = state.x114 ^ state.x97;
		state.x114 = state.x124 & ~state.x97;
		state.x114 = state.x49 ^ state.x114;
		state.x11 = state.x114 ^ state.x11;
		// x41 ^ (x11 & ~x41) equals x11 | x41, and x41 ^ (x11 & x41) equals x41 & ~x11; x154 mixes
		// the latter under ~x134 with x11 & x41.
		state.x114 = state.x11 & ~state.x41;
		state.x114 = state.x41 ^ state.x114;
		state.x138 = state.x11 & state.x41;

		state.x44 = state.x11 & state.x41;
		state.x44 = state.x41 ^ state.x44;
		state.x154 = state.x44 & ~state.x134;
		state.x154 = state.x138 ^ state.x154;
		state.x44 = state.x44 & ~state.x134;
		state.x138 = state.x11 & ~state.x41;

		// x97 is finished with x123, which this method reads but never writes; x83 then splits it,
		// with x52 and x144 both equal to x97 | x83 and x181 equal to x97 & x83. For x97=1, x83=0:
		// x49, x52, x74, x163, x168 are 1, 1, 1, 0, 0.
		state.x97 = state.x97 & ~state.x124;
		state.x97 = state.x49 ^ state.x97;
		state.x97 = state.x97 ^ state.x123;
		state.x49 = state.x97 & ~state.x83;
		state.x52 = state.x49 | state.x83;

		state.x144 = state.x97 | state.x83;
		state.x128 = state.x67 | state.x144;
		state.x165 = state.x67 | state.x144;
		state.x74 = state.x97 ^ state.x83;
		state.x163 = state.x83 & state.x97;
		state.x168 = state.x83 & ~state.x97;
		state.x165 = state.x168 ^ state.x165;
		state.x181 = state.x83 & ~state.x168;

		// x166 reads x158 = x154 & x5 and the redefined x91; through x125, x184, x123 and x185 it
		// reaches x132.
		state.x166 = state.x33 & state.x91;
		state.x166 = state.x158 ^ state.x166;
		state.x125 = state.x166 ^ state.x125;
		state.x125 = state.x125 & ~state.x51;
		state.x125 = state.x184 ^ state.x125;
		state.x125 = state.x123 & state.x125;
		state.x125 = state.x185 ^ state.x125;
		state.x132 = state.x125 ^ state.x132;

		// x132 now selects lanes for a long run. x125 = x0 ^ x132 lasts until x156 reads it and is
		// then reused; x0 itself is rewritten only much later.
		state.x125 = state.x0 ^ state.x132;
		state.x185 = state.x36 | state.x132;
		state.x184 = state.x132 & ~state.x48;
		state.x184 = state.x141 ^ state.x184;
		state.x184 = state.x30 | state.x184;
		state.x166 = state.x104 & ~state.x132;
		state.x166 = state.x187 ^ state.x166;
		state.x166 = state.x30 | state.x166;
		state.x156 = state.x132 & ~state.x156;
		state.x156 = state.x3 ^ state.x156;
		state.x184 = state.x156 ^ state.x184;
		state.x156 = state.x132 & state.x14;
		state.x156 = state.x18 ^ state.x156;
		state.x156 = state.x30 | state.x156;
		state.x156 = state.x125 ^ state.x156;
		state.x141 = state.x132 & ~state.x141;
		state.x141 = state.x48 ^ state.x141;
		state.x141 = state.x30 | state.x141;

		state.x48 = state.x132 & state.x104;
		state.x48 = state.x104 ^ state.x48;
		state.x125 = state.x48 & ~state.x30;
		state.x125 = state.x48 ^ state.x125;
		state.x125 = state.x125 | state.x38;

		// x48 = x132 & ~x93 and its combinations with x108, x36 and x187 seed x18, x3 and x158 for
		// later updates of x117, x36 and x5.
		state.x48 = state.x132 & ~state.x93;
		state.x18 = state.x108 & state.x48;
		state.x3 = state.x48 ^ state.x108;
		state.x3 = state.x3 & state.x36;
		state.x3 = state.x3 & ~state.x187;
		state.x158 = state.x48 & state.x36;

		// x112 absorbs the incoming x17 and x137, a term from x132 and x162, and the x38-guarded
		// x125; x125 and x17 are then reused as x41 ^ x112 and (x125 ^ x11) | x134.
		state.x162 = state.x132 & ~state.x162;
		state.x162 = state.x137 ^ state.x162;
		state.x17 = state.x162 ^ state.x17;
		state.x125 = state.x17 ^ state.x125;
		state.x112 = state.x125 ^ state.x112;
		state.x125 = state.x41 ^ state.x112;
		state.x17 = state.x125 ^ state.x11;
		state.x17 = state.x17 | state.x134;
		state.x162 = state.x11 & ~state.x125;
		state.x137 = state.x11 & ~state.x125;
		state.x137 = state.x125 ^ state.x137;
		state.x137 = state.x137 | state.x134;

		// x19 = x112 & ~x41 and its combinations with x11 and x134 produce several terms; x114
		// ends both ORed with x134 (into x125) and XORed with x134.
		state.x19 = state.x112 & ~state.x41;
		state.x138 = state.x19 ^ state.x138;
		state.x138 = state.x134 & state.x138;
		state.x138 = state.x114 ^ state.x138;
		state.x72 = state.x112 & ~state.x19;
		state.x72 = state.x11 & ~state.x72;
		state.x72 = state.x19 ^ state.x72;
		state.x72 = state.x72 | state.x134;
		state.x183 = state.x11 & state.x19;
		state.x183 = state.x183 & ~state.x134;
		state.x60 = state.x19 & ~state.x134;
		state.x60 = state.x11 ^ state.x60;
		state.x167 = state.x19 ^ state.x11;
		state.x122 = state.x167 | state.x134;
		state.x122 = state.x114 ^ state.x122;
		state.x114 = state.x11 & ~state.x19;
		state.x114 = state.x125 ^ state.x114;
		state.x125 = state.x114 | state.x134;
		state.x114 = state.x114 ^ state.x134;

		// x8 = x41 & ~x112 seeds x85, x179, x167, x160 and x137; x162 is redefined between its
		// read by x44 and its read by x85.
		state.x8 = state.x41 & ~state.x112;
		state.x162 = state.x8 ^ state.x162;
		state.x44 = state.x162 ^ state.x44;
		state.x162 = state.x112 | state.x8;

		state.x85 = state.x11 & state.x162;
		state.x85 = state.x8 ^ state.x85;
		state.x179 = state.x134 & state.x162;
		state.x179 = state.x167 ^ state.x179;
		state.x167 = state.x11 & state.x162;
		state.x167 = state.x19 ^ state.x167;
		state.x167 = state.x167 ^ state.x134;
		state.x160 = state.x11 & state.x162;
		state.x160 = state.x112 ^ state.x160;
		state.x160 = state.x160 | state.x134;
		state.x8 = state.x11 & state.x8;
		state.x8 = state.x19 ^ state.x8;
		state.x160 = state.x8 ^ state.x160;
		// x8 is set to x11 & x112 twice in a row; the first value feeds x72, the second is XORed
		// with x41 & x112 and goes into x137.
		state.x8 = state.x11 & state.x112;
		state.x72 = state.x8 ^ state.x72;
		state.x8 = state.x11 & state.x112;
		state.x19 = state.x41 & state.x112;
		state.x8 = state.x19 ^ state.x8;
		state.x137 = state.x8 ^ state.x137;
		// x19 changes three times: x41 & x112, then that XOR x11 for x125, then a term from x112 |
		// x41 that ends as x85 ^ (... & ~x134).
		state.x19 = state.x19 ^ state.x11;
		state.x125 = state.x19 ^ state.x125;
		state.x19 = state.x112 | state.x41;
		state.x19 = state.x11 & ~state.x19;
		state.x19 = state.x162 ^ state.x19;
		state.x19 = state.x19 & ~state.x134;
		state.x19 = state.x85 ^ state.x19;

		// x96 reads its own value under ~x132 and waits for x130; the x108/x93/x132 terms that
		// follow build x158, x85, x8, x153, x133 and x3.
		state.x96 = state.x132 & ~state.x96;
		state.x96 = state.x98 ^ state.x96;
		state.x96 = state.x96 & ~state.x30;
		state.x98 = state.x93 ^ state.x132;
		state.x158 = state.x98 ^ state.x158;
		state.x158 = state.x187 | state.x158;
		state.x85 = state.x108 & state.x132;
		state.x162 = state.x93 & state.x132;
		state.x85 = state.x162 ^ state.x85;
		state.x85 = state.x36 | state.x85;

		state.x8 = state.x108 & ~state.x162;
		state.x8 = state.x162 ^ state.x8;
		state.x8 = state.x8 & ~state.x187;
		state.x153 = state.x108 & ~state.x162;
		state.x153 = state.x48 ^ state.x153;
		state.x153 = state.x153 & ~state.x36;
		state.x133 = state.x108 & ~state.x162;
		state.x133 = state.x132 ^ state.x133;
		state.x153 = state.x133 ^ state.x153;
		state.x3 = state.x153 ^ state.x3;
		state.x3 = state.x140 | state.x3;

		// x153 and x133 are rebuilt with x162 = x93 & x132; x150 and x8 combine x98 = x93 ^ x132
		// with x36 into x3, which flips x117.
		state.x153 = state.x108 & state.x162;
		state.x153 = state.x48 ^ state.x153;
		state.x153 = state.x153 & ~state.x36;
		state.x133 = state.x132 & ~state.x162;
		state.x133 = state.x108 & ~state.x133;
		state.x150 = state.x108 & state.x162;
		state.x150 = state.x36 | state.x150;
		state.x150 = state.x98 ^ state.x150;
		state.x8 = state.x150 ^ state.x8;
		state.x3 = state.x8 ^ state.x3;
		state.x117 = state.x3 ^ state.x117;
		// x117 now selects lanes, mostly over the x97/x83 split terms, which x67 then forces to 1
		// with |.
		state.x52 = state.x117 & state.x52;
		state.x52 = state.x168 ^ state.x52;
		state.x52 = state.x67 | state.x52;

		// x168 ^ (x117 & ~x168) equals x117 | x168, while the later x168 ^ (x117 & x168) equals
		// x168 & ~x117; x3 holds each in turn.
		state.x3 = state.x117 & ~state.x168;
		state.x3 = state.x168 ^ state.x3;
		state.x8 = state.x67 | state.x3;
		state.x150 = state.x117 & ~state.x168;
		state.x98 = state.x117 & state.x168;
		state.x98 = state.x83 ^ state.x98;
		state.x72 = state.x117 & state.x72;
		state.x72 = state.x125 ^ state.x72;
		state.x125 = state.x117 & state.x97;
		state.x125 = state.x74 ^ state.x125;
		state.x146 = state.x67 | state.x125;

		state.x126 = state.x67 | state.x125;
		state.x65 = state.x117 & state.x74;
		state.x128 = state.x65 ^ state.x128;
		state.x65 = state.x117 & state.x49;
		state.x143 = state.x117 & state.x97;
		state.x143 = state.x143 & ~state.x67;
		state.x143 = state.x98 ^ state.x143;
		state.x17 = state.x117 & ~state.x17;
		state.x17 = state.x60 ^ state.x17;
		state.x17 = state.x161 & state.x17;

		state.x49 = state.x49 ^ state.x117;
		state.x49 = state.x67 | state.x49;
		state.x49 = state.x3 ^ state.x49;
		state.x3 = state.x117 & state.x168;
		state.x3 = state.x168 ^ state.x3;
		state.x3 = state.x3 & ~state.x67;

		state.x60 = state.x67 & ~state.x117;
		// x168 is read as x83 & ~x97 up to here and only now rewritten from x97, x67 and x163.
		state.x168 = state.x117 & state.x168;
		state.x168 = state.x97 ^ state.x168;
		state.x168 = state.x67 | state.x168;
		state.x98 = state.x117 & ~state.x97;
		state.x98 = state.x83 ^ state.x98;
		state.x90 = state.x98 & state.x67;

		state.x90 = state.x125 ^ state.x90;
		state.x126 = state.x98 ^ state.x126;
		state.x163 = state.x117 & state.x163;
		state.x163 = state.x144 ^ state.x163;
		state.x146 = state.x163 ^ state.x146;
		state.x163 = state.x117 & ~state.x83;
		state.x163 = state.x97 ^ state.x163;
		state.x168 = state.x163 ^ state.x168;

		state.x160 = state.x117 & ~state.x160;
		state.x160 = state.x19 ^ state.x160;
		state.x163 = state.x117 & ~state.x97;
		state.x163 = state.x144 ^ state.x163;
		state.x183 = state.x117 & ~state.x183;
		state.x183 = state.x114 ^ state.x183;
		state.x17 = state.x183 ^ state.x17;
		// x14 takes x17 and x105 takes x137; both finished values were built with x161 as a mask.
		state.x14 = state.x17 ^ state.x14;
		state.x17 = state.x117 & ~state.x74;
		state.x17 = state.x181 ^ state.x17;
		state.x17 = state.x67 | state.x17;
		state.x17 = state.x163 ^ state.x17;

		state.x163 = state.x117 & state.x97;
		state.x163 = state.x97 ^ state.x163;
		state.x8 = state.x163 ^ state.x8;

		state.x167 = state.x167 | state.x117;
		state.x167 = state.x19 ^ state.x167;
		state.x137 = state.x117 & ~state.x137;
		state.x137 = state.x138 ^ state.x137;
		state.x137 = state.x137 & state.x161;
		state.x137 = state.x72 ^ state.x137;
		state.x105 = state.x137 ^ state.x105;

		state.x44 = state.x117 & state.x44;
		state.x44 = state.x154 ^ state.x44;
		state.x44 = state.x161 & ~state.x44;
		state.x44 = state.x160 ^ state.x44;
		// x44 and x122 end XORed with x76 and x36, where x36 is read before its rebuild; x160 and
		// x167 hold their complements, so a lane that is 1 in x44 is 0 in x160.
		state.x44 = state.x44 ^ state.x76;
		state.x160 = ~state.x44;

		state.x122 = state.x117 & ~state.x122;
		state.x122 = state.x179 ^ state.x122;
		state.x122 = state.x161 & ~state.x122;
		state.x122 = state.x167 ^ state.x122;
		state.x122 = state.x122 ^ state.x36;

		state.x167 = ~state.x122;
		// x74 gains x117 and is added to x52; after this x74 is free for reuse.
		state.x74 = state.x74 ^ state.x117;
		state.x52 = state.x74 ^ state.x52;

		// x147 reads its own value under x132; x141 combines it with x187 and is then ORed with
		// x38.
		state.x147 = state.x132 & state.x147;
		state.x147 = state.x187 ^ state.x147;
		state.x141 = state.x147 ^ state.x141;
		state.x141 = state.x38 | state.x141;

		state.x147 = state.x108 & state.x132;
		state.x147 = state.x132 ^ state.x147;
		state.x147 = state.x147 & ~state.x36;
		state.x147 = state.x93 ^ state.x147;
		state.x147 = state.x187 | state.x147;
		state.x74 = state.x108 & ~state.x132;
		state.x74 = state.x74 & ~state.x36;

		// x0 and x27 are read with their incoming values here; the result reaches x51 through x166
		// and x141.
		state.x0 = state.x132 & ~state.x0;
		state.x0 = state.x27 ^ state.x0;
		state.x166 = state.x0 ^ state.x166;
		state.x141 = state.x166 ^ state.x141;
		state.x51 = state.x141 ^ state.x51;
		// x141 and x166 both take x51 & ~x56; x141 is later XORed with x19 and x166 with x18.
		state.x141 = state.x51 & ~state.x56;
		state.x166 = state.x51 & ~state.x56;

		// x73 reads itself under ~x132 and later joins x78 for x29; x96 and x130 go into x55.
		state.x73 = state.x132 & ~state.x73;
		state.x73 = state.x104 ^ state.x73;
		state.x73 = state.x73 & ~state.x30;

		state.x130 = state.x132 & ~state.x130;
		state.x130 = state.x57 ^ state.x130;
		state.x96 = state.x130 ^ state.x96;
		state.x96 = state.x96 & ~state.x38;
		state.x96 = state.x184 ^ state.x96;
		state.x55 = state.x96 ^ state.x55;

		// x55 selects lanes for x124, x64 (XORed with x187), x86 and x10; the first three are each
		// followed by a field holding their complement.
		state.x174 = state.x55 & ~state.x174;
		state.x174 = state.x182 ^ state.x174;
		state.x124 = state.x174 ^ state.x124;
		state.x174 = ~state.x124;
		state.x64 = state.x55 & state.x64;
		state.x64 = state.x82 ^ state.x64;
		state.x64 = state.x64 ^ state.x187;
		state.x82 = ~state.x64;
		state.x178 = state.x55 & ~state.x178;
		state.x178 = state.x111 ^ state.x178;
		state.x86 = state.x178 ^ state.x86;
		state.x178 = ~state.x86;
		state.x99 = state.x55 & state.x99;
		state.x99 = state.x142 ^ state.x99;
		state.x10 = state.x99 ^ state.x10;

		// x99 is redefined as x132 ^ x108 and then x93 | x132; x162 is rewritten several times,
		// each version read before the next.
		state.x99 = state.x132 ^ state.x108;
		state.x85 = state.x99 ^ state.x85;
		state.x99 = state.x93 | state.x132;
		state.x142 = state.x108 & ~state.x99;
		state.x142 = state.x162 ^ state.x142;
		state.x162 = state.x108 & state.x99;
		state.x162 = state.x99 ^ state.x162;
		state.x162 = state.x36 | state.x162;
		state.x162 = state.x142 ^ state.x162;
		// x18, x158 and x147 absorb the x162 versions; x147 is ORed with x140 and, XORed with x18,
		// flips x5, which drives the next group.
		state.x18 = state.x99 ^ state.x18;
		state.x18 = state.x18 & ~state.x187;
		state.x18 = state.x162 ^ state.x18;
		state.x162 = state.x108 & ~state.x99;
		state.x162 = state.x93 ^ state.x162;
		state.x162 = state.x162 & ~state.x36;
		state.x162 = state.x180 ^ state.x162;
		state.x158 = state.x162 ^ state.x158;
		state.x162 = state.x108 & ~state.x99;
		state.x162 = state.x48 ^ state.x162;
		state.x162 = state.x162 & state.x36;
		state.x162 = state.x93 ^ state.x162;
		state.x147 = state.x162 ^ state.x147;
		state.x147 = state.x147 | state.x140;
		state.x147 = state.x18 ^ state.x147;
		state.x5 = state.x147 ^ state.x5;
		// x5 & ~(x5 & ~x56) equals x5 & x56, so x162 becomes x51 & ~(x5 & x56); x180 and x142 both
		// get x51 & x18.
		state.x147 = state.x5 & ~state.x84;
		state.x18 = state.x5 & ~state.x56;
		state.x162 = state.x5 & ~state.x18;
		state.x162 = state.x51 & ~state.x162;
		state.x166 = state.x18 ^ state.x166;
		state.x48 = state.x18 ^ state.x51;
		state.x180 = state.x51 & state.x18;
		state.x142 = state.x51 & state.x18;

		// x96 is reused four times, as x5 ^ x21, x21 | x5, x5 & ~x21 and x51 & x5; each version is
		// read before it changes.
		state.x111 = state.x5 & ~state.x84;
		state.x111 = state.x21 ^ state.x111;
		state.x182 = state.x5 & ~state.x21;
		state.x96 = state.x5 ^ state.x21;
		state.x184 = state.x84 | state.x96;
		state.x130 = state.x96 & ~state.x84;
		state.x57 = state.x84 | state.x96;
		state.x104 = state.x96 & ~state.x84;

		state.x0 = state.x51 & state.x5;
		state.x179 = state.x51 & ~state.x5;
		state.x154 = state.x84 | state.x5;
		state.x154 = state.x96 ^ state.x154;
		state.x96 = state.x21 | state.x5;
		state.x137 = state.x84 | state.x96;
		state.x96 = state.x96 & ~state.x21;
		state.x72 = state.x84 | state.x96;
		state.x137 = state.x96 ^ state.x137;
		state.x96 = state.x51 & state.x5;
		state.x138 = state.x51 & ~state.x5;
		// x19 = x56 | x5 feeds x163, x181, x183 and x141, whose final mask is the x97 from the
		// x123 step, before x19 becomes (x51 & ~x5) ^ x18.
		state.x19 = state.x56 | state.x5;
		state.x163 = state.x19 ^ state.x51;
		state.x181 = state.x51 & ~state.x19;
		state.x181 = state.x56 ^ state.x181;
		state.x183 = state.x51 & ~state.x19;
		state.x141 = state.x19 ^ state.x141;
		state.x141 = state.x97 & ~state.x141;
		state.x19 = state.x51 & ~state.x5;
		state.x19 = state.x18 ^ state.x19;
		// x114 = x5 & x21 makes x144 equal x21 & ~x5 (x21=1, x5=1 gives 0); x98 ends as x84 &
		// ~x144, and x139 gains x114.
		state.x114 = state.x5 & state.x21;
		state.x144 = state.x21 & ~state.x114;
		state.x184 = state.x144 ^ state.x184;
		state.x104 = state.x144 ^ state.x104;
		state.x98 = state.x84 | state.x144;
		state.x98 = state.x144 ^ state.x98;
		state.x139 = state.x114 ^ state.x139;

		// x114 becomes x56 & ~x5 and spreads into many terms; x144 ends masked by x97.
		state.x114 = state.x56 & ~state.x5;
		state.x144 = state.x51 & ~state.x114;
		state.x162 = state.x114 ^ state.x162;
		state.x96 = state.x114 ^ state.x96;
		state.x142 = state.x114 ^ state.x142;
		state.x125 = state.x114 | state.x5;
		state.x180 = state.x125 ^ state.x180;
		state.x144 = state.x125 ^ state.x144;
		state.x144 = state.x97 & state.x144;
		state.x125 = state.x51 & ~state.x114;
		state.x125 = state.x114 ^ state.x125;
		state.x70 = state.x51 & state.x114;
		state.x70 = state.x18 ^ state.x70;
		state.x138 = state.x114 ^ state.x138;

		// x87 = x56 ^ x5 seeds x43, x92 and x179 and is then reused as x21 & ~x5 for x147; x69 =
		// x5 ^ x84 is read once before x69 is reused.
		state.x157 = state.x114 ^ state.x51;
		state.x88 = state.x51 & state.x5;
		state.x88 = state.x56 ^ state.x88;
		state.x87 = state.x56 ^ state.x5;
		state.x43 = state.x51 & state.x87;
		state.x43 = state.x56 ^ state.x43;
		state.x92 = state.x87 ^ state.x51;
		state.x179 = state.x87 ^ state.x179;
		state.x87 = state.x21 & ~state.x5;
		state.x147 = state.x87 ^ state.x147;
		state.x69 = state.x5 ^ state.x84;

		// x99 was x93 | x132, so x99 & ~x132 equals x93 & ~x132; x36 is rebuilt from its own
		// incoming value through x133, x153, x187, x140 and x158.
		state.x99 = state.x99 & ~state.x132;
		state.x36 = state.x36 | state.x99;
		state.x36 = state.x133 ^ state.x36;
		state.x36 = state.x36 & ~state.x187;
		state.x133 = state.x108 & ~state.x132;
		state.x133 = state.x132 ^ state.x133;
		state.x153 = state.x133 ^ state.x153;
		state.x36 = state.x153 ^ state.x36;
		state.x36 = state.x36 & ~state.x140;
		state.x36 = state.x158 ^ state.x36;

		// x115 gains the rebuilt x36, which is then reused. x118 repeats x153 and x109 repeats
		// x133; with x89=1, x115=0 each of these is 1 and x35 reduces to x134.
		state.x115 = state.x36 ^ state.x115;
		state.x36 = state.x89 & ~state.x115;
		state.x158 = state.x89 ^ state.x115;
		state.x153 = state.x115 | state.x89;
		state.x133 = state.x89 & ~state.x115;
		state.x118 = state.x115 | state.x89;
		state.x109 = state.x89 & ~state.x115;
		state.x35 = state.x89 & ~state.x115;
		state.x35 = state.x89 ^ state.x35;
		state.x35 = state.x35 & state.x112;
		state.x35 = state.x134 & ~state.x35;

		// x78 reads itself under ~x132 and the incoming x27, which is rewritten below; via x73
		// this flips x29.
		state.x78 = state.x132 & ~state.x78;
		state.x78 = state.x27 ^ state.x78;
		state.x73 = state.x78 ^ state.x73;
		state.x73 = state.x73 | state.x38;
		state.x73 = state.x156 ^ state.x73;
		state.x29 = state.x73 ^ state.x29;
		state.x73 = state.x71 & ~state.x29;
		state.x73 = state.x37 ^ state.x73;
		state.x73 = state.x45 | state.x73;
		// x172 ^ (x172 & ~x29) equals x172 & x29; x78 keeps those lanes where x45 is 0.
		state.x156 = state.x172 & ~state.x29;
		state.x156 = state.x172 ^ state.x156;
		state.x78 = state.x156 & ~state.x45;

		// x182 (x5 & ~x21) is masked by x29 and joined with x98; x27, x130 and x137 are also reset
		// from x29 terms.
		state.x182 = state.x182 & state.x29;
		state.x182 = state.x98 ^ state.x182;
		state.x182 = state.x37 & state.x182;
		state.x27 = state.x29 | state.x71;
		state.x27 = state.x7 ^ state.x27;
		state.x27 = state.x45 & ~state.x27;
		state.x130 = state.x29 & ~state.x130;
		state.x130 = state.x137 ^ state.x130;
		state.x137 = state.x101 & ~state.x29;
		// (x29 | x37) ^ x37 equals x29 & ~x37; x151 holds it for x78 and x148 before keeping only
		// lanes where x45 is 0.
		state.x151 = state.x29 | state.x37;
		state.x151 = state.x37 ^ state.x151;
		state.x78 = state.x151 ^ state.x78;
		state.x148 = state.x151 ^ state.x148;
		state.x148 = state.x53 & ~state.x148;
		state.x148 = state.x78 ^ state.x148;
		state.x151 = state.x151 & ~state.x45;
		// x110, x13 and x78 each start from x45 & ~x78, with x78 = x29 | x7, and x78 is
		// overwritten only after the first two reads.
		state.x78 = state.x29 | state.x7;
		state.x110 = state.x45 & ~state.x78;
		state.x110 = state.x101 ^ state.x110;
		state.x110 = state.x53 & state.x110;
		state.x13 = state.x45 & ~state.x78;
		state.x13 = state.x137 ^ state.x13;
		state.x110 = state.x13 ^ state.x110;
		state.x78 = state.x45 & ~state.x78;
		state.x78 = state.x37 ^ state.x78;
		state.x78 = state.x53 & ~state.x78;
		// x68 (x37 & ~x7) becomes x71 ^ (x29 | x68), and through x127 it gives x78 its last value.
		state.x68 = state.x29 | state.x68;
		state.x68 = state.x71 ^ state.x68;
		state.x127 = state.x68 ^ state.x127;
		state.x78 = state.x127 ^ state.x78;

		// x175 still holds x7 ^ x37, so x127 = x7 ^ x37 ^ x29; for 1, 0, 1 this is 0.
		state.x127 = state.x175 ^ state.x29;
		state.x151 = state.x127 ^ state.x151;
		state.x184 = state.x184 & ~state.x29;
		state.x184 = state.x98 ^ state.x184;
		state.x184 = state.x37 & ~state.x184;
		// x94 (x7 & x37) is masked by ~x29 twice; the first result goes into x98, x102 and x73,
		// the second into x94 with x45 and x127.
		state.x98 = state.x94 & ~state.x29;
		state.x98 = state.x172 ^ state.x98;
		state.x102 = state.x98 ^ state.x102;
		state.x102 = state.x53 & state.x102;
		state.x73 = state.x98 ^ state.x73;
		state.x94 = state.x94 & ~state.x29;
		state.x94 = state.x45 & ~state.x94;
		state.x94 = state.x127 ^ state.x94;

		// x111 and x57 combine x5-group terms with x29 and x37; x69 is reused as x45 | x29 and
		// completes x102.
		state.x111 = state.x29 & state.x111;
		state.x111 = state.x69 ^ state.x111;
		state.x69 = state.x45 | state.x29;
		state.x102 = state.x69 ^ state.x102;
		state.x57 = state.x29 | state.x57;
		state.x57 = state.x87 ^ state.x57;
		state.x57 = state.x37 & state.x57;
		state.x57 = state.x111 ^ state.x57;
		// x87 reads x21 & ~x5 and the x130 from above before x130 is rebuilt from x172, x175, x45,
		// x156 and x53.
		state.x87 = state.x29 & state.x87;
		state.x87 = state.x72 ^ state.x87;
		state.x87 = state.x37 & ~state.x87;
		state.x87 = state.x130 ^ state.x87;
		state.x130 = state.x172 & ~state.x29;
		state.x130 = state.x175 ^ state.x130;
		state.x130 = state.x130 & ~state.x45;
		state.x130 = state.x156 ^ state.x130;
		state.x130 = state.x53 & ~state.x130;

		// x147 and x104 are masked by x29 and folded into x184 and x182; x104 is then rebuilt from
		// x71, x101 and x127 for x130.
		state.x147 = state.x29 & state.x147;
		state.x147 = state.x154 ^ state.x147;
		state.x184 = state.x147 ^ state.x184;
		state.x104 = state.x29 & ~state.x104;
		state.x104 = state.x139 ^ state.x104;
		state.x182 = state.x104 ^ state.x182;
		state.x104 = state.x71 & ~state.x29;
		state.x104 = state.x101 ^ state.x104;
		state.x104 = state.x104 & ~state.x45;
		state.x104 = state.x127 ^ state.x104;
		state.x130 = state.x104 ^ state.x130;
		// x175 is read as x7 ^ x37 one last time before being rewritten; x27 is then finished with
		// x53 and x151.
		state.x175 = state.x29 | state.x175;
		state.x175 = state.x71 ^ state.x175;
		state.x27 = state.x175 ^ state.x27;
		state.x27 = state.x53 & ~state.x27;
		state.x27 = state.x151 ^ state.x27;
		// x7 ^ (x7 & ~x29) equals x7 & x29; x151 keeps those lanes where x45 is 0, XORs x29, is
		// masked by x53 and gains x73.
		state.x151 = state.x7 & ~state.x29;
		state.x151 = state.x7 ^ state.x151;
		state.x151 = state.x151 & ~state.x45;
		state.x151 = state.x29 ^ state.x151;
		state.x151 = state.x53 & state.x151;
		state.x151 = state.x73 ^ state.x151;
		// x172 (x7 & ~x37) survives only where x29=0 and x45=1; x172 ends as x94 XOR the lanes of
		// x53 outside that value.
		state.x172 = state.x172 & ~state.x29;
		state.x172 = state.x172 & state.x45;
		state.x172 = state.x53 & ~state.x172;
		state.x172 = state.x94 ^ state.x172;
		// x94 = x108 & x93 & ~x132 feeds x185 and x74, which join under x187 and x140 and flip
		// x23.
		state.x94 = state.x93 & ~state.x132;
		state.x94 = state.x108 & state.x94;
		state.x185 = state.x94 ^ state.x185;
		state.x185 = state.x187 | state.x185;
		state.x185 = state.x99 ^ state.x185;
		state.x185 = state.x185 & ~state.x140;
		state.x74 = state.x94 ^ state.x74;
		state.x74 = state.x187 | state.x74;
		state.x74 = state.x85 ^ state.x74;
		state.x185 = state.x74 ^ state.x185;
		state.x23 = state.x185 ^ state.x23;
		// x91 still holds x154 ^ x5 from earlier; this leaves in it the lanes set in x33 but not
		// in that value, and it is the last write of the call.
		state.x91 = state.x33 & ~state.x91;
	}
}
