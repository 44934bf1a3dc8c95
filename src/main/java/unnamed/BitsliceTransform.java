/*
 * Advances a shared CipherState by one pass of a fixed boolean circuit. transform reads and
 * rewrites fields of that state using only AND, OR, XOR and NOT, with no shifts, arithmetic,
 * branches or loops, so bit i of every result depends only on bit i of the fields it reads.
 * Because ~ is applied and results are assigned without casts, those fields must be int or long.
 * The CipherState is given once at construction and each call works on it in place. Some fields
 * are folded with XOR and kept for the next call, while many others are overwritten again and
 * again as scratch, so the statement order decides which value each read sees.
 */
package unnamed;

/**
 * Both the class and transform are final, so every BlockTransform caller holding this type runs
 * exactly the statement sequence below.
 */
final class BitsliceTransform implements BlockTransform {

	/**
	 * Private and assigned only in the constructor, so an instance steps the same CipherState for
	 * its whole life; two instances built on one CipherState update the same fields.
	 */
	private CipherState state;

	/**
	 * Keeps the caller's CipherState by reference, so every call to transform changes that object
	 * for all its holders. A null argument is stored as it is and fails only on the first call to
	 * transform.
	 */
	BitsliceTransform(CipherState state) {
		this.state = state;
	}

	/*
	 * One step of a bitsliced boolean circuit over the shared state words.
	 * The byte arrays are not read or written here.
	 */
	@Override
	public final void transform(byte[] input, byte[] output) {
		// The first six statements chain through slice91 and slice66, each read seeing the value
		// the statement before it wrote; slice95, slice121, slice28, slice123 and slice177 are
		// read here with the values they held on entry to the call.
		state.slice91 = state.slice95 ^ state.slice91;
		// a & ~b keeps the bits of a where b is zero: a = 0b1100 and b = 0b1010 give 0b0100. The
		// same and-not form is used throughout the circuit.
		state.slice91 = state.slice91 & ~state.slice121;
		state.slice91 = state.slice28 ^ state.slice91;
		state.slice66 = state.slice91 ^ state.slice66;
		state.slice66 = state.slice123 & ~state.slice66;
		state.slice66 = state.slice177 ^ state.slice66;
		// Statements of the form "x = f ^ x" fold a computed word into a field that keeps its
		// value across calls. A bit of x flips exactly where f has a one: x = 0b1010 and f =
		// 0b0110 give 0b1100. A second call to transform therefore starts from the folded words, not
		// from the values the first call saw on entry.
		state.slice46 = state.slice66 ^ state.slice46;
		// From here slice66 is scratch; the fold just above read its earlier value, so the fold
		// must stay ahead of this overwrite. Until slice46 is rewritten further down, every read
		// of it sees the freshly folded word.
		state.slice66 = state.slice46 & ~state.slice164;
		// slice38 is not written until well below, so each read of it in this stretch sees its
		// entry value; the same holds for slice76 and slice164, which are also first written
		// further down.
		state.slice177 = state.slice38 & state.slice66;
		// slice123 and slice91 were inputs to the opening statements and are overwritten here, so
		// those statements must run first; moving these writes above them would feed scratch
		// values into slice66 and slice46.
		state.slice123 = state.slice38 & ~state.slice46;
		state.slice91 = state.slice38 & state.slice46;
		state.slice28 = state.slice46 & state.slice164;
		// slice28 now holds slice46 & slice164, so slice164 & ~slice28 is the bits of slice164
		// where slice46 is clear. With slice46 = 0b1100 and slice164 = 0b1010, slice28 is 0b1000
		// and slice95 is 0b0010.
		state.slice95 = state.slice164 & ~state.slice28;
		// slice131 takes its entry value XOR slice28, is read by the builds of slice74 and
		// slice85, and is overwritten a few statements later, so its entry value reaches the rest
		// of the call only through those two words.
		state.slice131 = state.slice28 ^ state.slice131;
		state.slice91 = state.slice28 ^ state.slice91;
		state.slice33 = state.slice76 & state.slice91;
		// slice33 must capture slice76 & slice91 before slice91 is widened here; in the other
		// order slice33 would be slice76 & (slice91 | slice76), which is just slice76.
		state.slice91 = state.slice91 | state.slice76;
		state.slice185 = state.slice38 & state.slice28;
		state.slice185 = state.slice46 ^ state.slice185;
		state.slice185 = state.slice185 | state.slice76;
		state.slice173 = state.slice28 ^ state.slice173;
		state.slice74 = state.slice76 & state.slice173;
		state.slice74 = state.slice131 ^ state.slice74;
		state.slice85 = state.slice173 | state.slice76;
		state.slice85 = state.slice131 ^ state.slice85;
		state.slice58 = state.slice46 ^ state.slice58;
		state.slice58 = state.slice76 & state.slice58;
		state.slice58 = state.slice173 ^ state.slice58;
		// Bits set in slice30 clear words through & ~ here and for slice131, and set them through
		// | for slice73, slice94 and slice119, before the later XORs mix those words; all these
		// reads see slice30's entry value.
		state.slice58 = state.slice58 & ~state.slice30;
		state.slice173 = state.slice46 | state.slice164;
		state.slice131 = state.slice38 & ~state.slice173;
		state.slice131 = state.slice164 ^ state.slice131;
		state.slice131 = state.slice76 & state.slice131;
		state.slice187 = state.slice38 & state.slice173;
		state.slice187 = state.slice95 ^ state.slice187;
		state.slice94 = state.slice76 | state.slice187;
		state.slice94 = state.slice119 ^ state.slice94;
		state.slice131 = state.slice187 ^ state.slice131;
		state.slice131 = state.slice131 & ~state.slice30;
		// slice38 & slice173 is computed again because the earlier copy in slice187 was consumed
		// by the XOR with slice95; slice173 has not changed since, so the product is the same.
		state.slice187 = state.slice38 & state.slice173;
		// slice173 held slice46 | slice164, so this leaves the bits of slice46 outside slice164:
		// slice46 = 0b1100 and slice164 = 0b1010 give 0b0100, and the statements below read that
		// narrower word.
		state.slice173 = state.slice173 & ~state.slice164;
		state.slice187 = state.slice173 ^ state.slice187;
		state.slice187 = state.slice76 | state.slice187;
		state.slice119 = state.slice38 & ~state.slice173;
		state.slice119 = state.slice66 ^ state.slice119;
		state.slice119 = state.slice119 & ~state.slice76;
		state.slice99 = state.slice164 & ~state.slice46;
		// slice6 is XORed with slice99 and read by the builds of slice73, slice94 and slice187,
		// then reassigned from slice66 & slice44, so its entry value carries on only through those
		// three words.
		state.slice6 = state.slice99 ^ state.slice6;
		state.slice73 = state.slice6 & ~state.slice76;
		state.slice73 = state.slice123 ^ state.slice73;
		state.slice73 = state.slice30 | state.slice73;
		state.slice73 = state.slice94 ^ state.slice73;
		state.slice94 = state.slice6 & ~state.slice76;
		state.slice94 = state.slice46 ^ state.slice94;
		state.slice94 = state.slice30 | state.slice94;
		state.slice123 = state.slice38 & state.slice99;
		state.slice123 = state.slice173 ^ state.slice123;
		state.slice119 = state.slice123 ^ state.slice119;
		state.slice119 = state.slice30 | state.slice119;
		// slice173 is rebuilt once more, now as slice46 ^ slice164; each rebuild replaces the
		// last, so a read of slice173 gets whichever definition stands closest above it.
		state.slice173 = state.slice46 ^ state.slice164;
		state.slice177 = state.slice173 ^ state.slice177;
		state.slice185 = state.slice177 ^ state.slice185;
		state.slice58 = state.slice185 ^ state.slice58;
		state.slice185 = state.slice38 & ~state.slice173;
		state.slice185 = state.slice95 ^ state.slice185;
		state.slice187 = state.slice185 ^ state.slice187;
		state.slice119 = state.slice187 ^ state.slice119;
		state.slice187 = state.slice38 & ~state.slice173;
		state.slice187 = state.slice66 ^ state.slice187;
		state.slice187 = state.slice76 & state.slice187;
		state.slice187 = state.slice6 ^ state.slice187;
		state.slice187 = state.slice187 & ~state.slice30;
		state.slice187 = state.slice74 ^ state.slice187;
		// slice54 acts only as a mask until it is folded near the end of the call, so this and
		// every other mask by slice54 before that fold use its entry value.
		state.slice187 = state.slice54 & ~state.slice187;
		state.slice74 = state.slice38 & state.slice173;
		state.slice74 = state.slice66 ^ state.slice74;
		state.slice74 = state.slice74 & ~state.slice76;
		state.slice74 = state.slice28 ^ state.slice74;
		state.slice74 = state.slice74 & ~state.slice30;
		state.slice74 = state.slice85 ^ state.slice74;
		state.slice74 = state.slice74 & state.slice54;
		state.slice74 = state.slice119 ^ state.slice74;
		// slice129 is folded here and again near the end, where it is also inverted, so it returns
		// as ~(entry ^ this word ^ the later word). The reads in between, starting just below, see
		// entry ^ this word only.
		state.slice129 = state.slice74 ^ state.slice129;
		// slice143 here, and slice49, slice60, slice128, slice150, slice65 and slice146 below,
		// each combine their own entry value with the folded slice129 before being reused as
		// scratch, so these reads must stay after the fold.
		state.slice143 = state.slice143 & state.slice129;
		state.slice143 = state.slice52 ^ state.slice143;
		state.slice52 = state.slice129 & state.slice126;
		state.slice52 = state.slice90 ^ state.slice52;
		state.slice49 = state.slice129 & state.slice49;
		state.slice49 = state.slice8 ^ state.slice49;
		state.slice49 = state.slice161 & state.slice49;
		state.slice60 = state.slice129 | state.slice60;
		state.slice60 = state.slice126 ^ state.slice60;
		state.slice49 = state.slice60 ^ state.slice49;
		// slice38 still has its entry value, so slice49 ends as the combined word XOR that entry.
		// The masks against slice64 then split it: slice49 = 0b1100 and slice64 = 0b1010 give
		// slice60 = 0b1000, slice126 = 0b0010, slice8 = 0b0100, slice74 = 0b0110, slice119 =
		// 0b1110 and slice85 = 0b0010.
		state.slice49 = state.slice49 ^ state.slice38;
		state.slice60 = state.slice49 & state.slice64;
		state.slice126 = state.slice64 & ~state.slice60;
		state.slice8 = state.slice49 & ~state.slice64;
		state.slice90 = state.slice14 & state.slice49;
		state.slice74 = state.slice49 ^ state.slice64;
		state.slice119 = state.slice64 | state.slice49;
		state.slice85 = state.slice64 & ~state.slice49;
		state.slice128 = state.slice129 & ~state.slice128;
		state.slice128 = state.slice3 ^ state.slice128;
		state.slice128 = state.slice161 & ~state.slice128;
		state.slice128 = state.slice143 ^ state.slice128;
		// slice24 is folded here; the next statements derive slice128, slice3, slice66, slice6 and
		// slice185 from it and slice86 while both still hold these values.
		state.slice24 = state.slice128 ^ state.slice24;
		state.slice128 = state.slice24 | state.slice86;
		// (slice24 | slice86) ^ slice86 reduces to slice24 & ~slice86: with slice24 = 0b1100 and
		// slice86 = 0b1010 the OR is 0b1110 and the XOR leaves 0b0100.
		state.slice128 = state.slice86 ^ state.slice128;
		state.slice128 = state.slice128 & ~state.slice44;
		state.slice143 = ~state.slice24;
		state.slice3 = state.slice86 & ~state.slice24;
		state.slice3 = state.slice44 | state.slice3;
		state.slice66 = state.slice86 ^ state.slice24;
		state.slice6 = state.slice66 & state.slice44;
		state.slice185 = state.slice24 | state.slice86;
		state.slice150 = state.slice150 & state.slice129;
		state.slice150 = state.slice168 ^ state.slice150;
		state.slice150 = state.slice161 & ~state.slice150;
		state.slice65 = state.slice129 & ~state.slice65;
		state.slice65 = state.slice17 ^ state.slice65;
		state.slice150 = state.slice65 ^ state.slice150;
		state.slice93 = state.slice150 ^ state.slice93;
		state.slice150 = state.slice93 & ~state.slice122;
		state.slice65 = state.slice93 & ~state.slice122;
		state.slice146 = state.slice146 & state.slice129;
		state.slice146 = state.slice165 ^ state.slice146;
		state.slice146 = state.slice161 & ~state.slice146;
		state.slice146 = state.slice52 ^ state.slice146;
		state.slice42 = state.slice146 ^ state.slice42;
		// slice146 has just been folded into slice42, so it can now be overwritten with slice124 &
		// ~slice42; in the other order the fold would take the masked word instead.
		state.slice146 = state.slice124 & ~state.slice42;
		state.slice52 = ~state.slice42;
		state.slice165 = state.slice38 & ~state.slice173;
		state.slice165 = state.slice164 ^ state.slice165;
		state.slice165 = state.slice165 | state.slice76;
		state.slice165 = state.slice123 ^ state.slice165;
		state.slice131 = state.slice165 ^ state.slice131;
		state.slice187 = state.slice131 ^ state.slice187;
		// slice121 was read with its entry value by the opening statements and is folded here; the
		// statements below read the folded word, and a second fold near the end means the next
		// call starts from entry ^ this word ^ that later word.
		state.slice121 = state.slice187 ^ state.slice121;
		// Many statements below gate a field's entry value with the folded slice121, through x &
		// ~slice121 or slice121 | x, before XORing in another field. With slice183 = 0b0110 and
		// slice121 = 0b0011, the mask leaves 0b0100 before slice179 is mixed in.
		state.slice183 = state.slice183 & ~state.slice121;
		state.slice183 = state.slice179 ^ state.slice183;
		state.slice179 = state.slice121 | state.slice88;
		state.slice179 = state.slice125 ^ state.slice179;
		state.slice179 = state.slice97 & ~state.slice179;
		state.slice179 = state.slice0 ^ state.slice179;
		state.slice179 = state.slice179 | state.slice83;
		state.slice96 = state.slice96 & ~state.slice121;
		state.slice96 = state.slice138 ^ state.slice96;
		state.slice96 = state.slice97 & ~state.slice96;
		state.slice142 = state.slice121 & ~state.slice142;
		state.slice142 = state.slice163 ^ state.slice142;
		state.slice138 = state.slice88 & ~state.slice121;
		state.slice138 = state.slice163 ^ state.slice138;
		state.slice92 = state.slice121 | state.slice92;
		state.slice92 = state.slice180 ^ state.slice92;
		state.slice92 = state.slice97 & ~state.slice92;
		state.slice92 = state.slice142 ^ state.slice92;
		state.slice48 = state.slice121 | state.slice48;
		state.slice48 = state.slice43 ^ state.slice48;
		state.slice48 = state.slice48 & state.slice97;
		state.slice48 = state.slice138 ^ state.slice48;
		state.slice48 = state.slice48 | state.slice83;
		state.slice48 = state.slice92 ^ state.slice48;
		// slice132 is folded here and then paired with the words just split from slice49 and
		// slice64 (slice60, slice85, slice119, slice8), so this stretch depends on that split
		// having run first.
		state.slice132 = state.slice48 ^ state.slice132;
		state.slice48 = state.slice132 & ~state.slice49;
		state.slice48 = state.slice85 ^ state.slice48;
		state.slice48 = state.slice14 & state.slice48;
		state.slice92 = state.slice132 & ~state.slice49;
		state.slice92 = state.slice49 ^ state.slice92;
		state.slice48 = state.slice92 ^ state.slice48;
		state.slice138 = state.slice132 & state.slice60;
		state.slice138 = state.slice74 ^ state.slice138;
		state.slice90 = state.slice138 ^ state.slice90;
		state.slice43 = state.slice132 & ~state.slice60;
		state.slice142 = state.slice43 & ~state.slice14;
		state.slice142 = state.slice138 ^ state.slice142;
		state.slice43 = state.slice14 | state.slice43;
		state.slice43 = state.slice92 ^ state.slice43;
		state.slice92 = state.slice132 & ~state.slice119;
		state.slice92 = state.slice119 ^ state.slice92;
		state.slice92 = state.slice92 | state.slice14;
		state.slice138 = state.slice132 & state.slice119;
		state.slice138 = state.slice8 ^ state.slice138;
		state.slice180 = state.slice132 & state.slice49;
		state.slice180 = state.slice74 ^ state.slice180;
		state.slice74 = state.slice132 & ~state.slice64;
		state.slice74 = state.slice64 ^ state.slice74;
		state.slice163 = state.slice132 & ~state.slice64;
		state.slice163 = state.slice163 & ~state.slice14;
		state.slice163 = state.slice74 ^ state.slice163;
		state.slice74 = state.slice132 & state.slice60;
		state.slice0 = state.slice132 & state.slice85;
		state.slice0 = state.slice64 ^ state.slice0;
		state.slice125 = state.slice132 & ~state.slice60;
		state.slice125 = state.slice85 ^ state.slice125;
		state.slice187 = state.slice132 & state.slice8;
		state.slice131 = state.slice132 & state.slice64;
		state.slice131 = state.slice8 ^ state.slice131;
		state.slice131 = state.slice131 & ~state.slice14;
		state.slice131 = state.slice180 ^ state.slice131;
		state.slice180 = state.slice49 ^ state.slice132;
		state.slice180 = state.slice180 ^ state.slice14;
		// slice126 here is the slice64 & ~slice60 set at the split, not its entry value, which was
		// replaced there; the XOR with slice132 builds on that.
		state.slice126 = state.slice126 ^ state.slice132;
		state.slice126 = state.slice14 & ~state.slice126;
		state.slice126 = state.slice74 ^ state.slice126;
		state.slice119 = state.slice132 & ~state.slice119;
		state.slice119 = state.slice14 | state.slice119;
		state.slice119 = state.slice0 ^ state.slice119;
		// slice60 is read by many statements above and only now rewritten, so any later read of
		// slice60 gets this masked chain rather than the overlap of slice49 and slice64.
		state.slice60 = state.slice132 & state.slice60;
		state.slice60 = state.slice64 ^ state.slice60;
		state.slice60 = state.slice14 & state.slice60;
		state.slice60 = state.slice74 ^ state.slice60;
		// slice88 is XORed with the folded slice121 and at once folded into slice96; it then
		// serves as scratch twice more before taking ~slice164, so each read picks up the value
		// set just above it.
		state.slice88 = state.slice88 ^ state.slice121;
		state.slice96 = state.slice88 ^ state.slice96;
		state.slice88 = state.slice121 | state.slice181;
		state.slice88 = state.slice18 ^ state.slice88;
		state.slice141 = state.slice88 ^ state.slice141;
		state.slice141 = state.slice141 & ~state.slice83;
		state.slice88 = state.slice182 & ~state.slice121;
		state.slice88 = state.slice184 ^ state.slice88;
		// slice164 is folded here; every earlier read saw its entry value. slice88 then takes the
		// complement of the folded word.
		state.slice164 = state.slice88 ^ state.slice164;
		state.slice88 = ~state.slice164;
		state.slice18 = state.slice87 & state.slice121;
		state.slice18 = state.slice57 ^ state.slice18;
		// slice34 is folded and split against slice124. With slice34 = 0b1100 and slice124 =
		// 0b1010: slice18 = 0b0100, slice0 = 0b0010, slice8 = 0b1000, slice165 = 0b0010, slice123
		// = 0b0110, slice95 = 0b1110 and slice177 = 0b0100.
		state.slice34 = state.slice18 ^ state.slice34;
		state.slice18 = state.slice34 & ~state.slice124;
		state.slice0 = state.slice124 & ~state.slice34;
		state.slice8 = state.slice34 & state.slice124;
		state.slice165 = state.slice124 & ~state.slice8;
		state.slice123 = state.slice34 ^ state.slice124;
		state.slice17 = state.slice123 & state.slice42;
		state.slice168 = ~state.slice34;
		state.slice95 = state.slice34 | state.slice124;
		state.slice177 = state.slice95 & ~state.slice124;
		state.slice157 = state.slice121 | state.slice157;
		state.slice157 = state.slice114 ^ state.slice157;
		state.slice157 = state.slice157 & state.slice97;
		state.slice182 = state.slice121 & ~state.slice182;
		state.slice182 = state.slice184 ^ state.slice182;
		state.slice108 = state.slice182 ^ state.slice108;
		state.slice182 = state.slice108 & state.slice122;
		state.slice184 = state.slice108 & ~state.slice93;
		state.slice166 = state.slice121 | state.slice166;
		state.slice166 = state.slice162 ^ state.slice166;
		state.slice144 = state.slice166 ^ state.slice144;
		state.slice141 = state.slice144 ^ state.slice141;
		state.slice20 = state.slice141 ^ state.slice20;
		state.slice19 = state.slice19 & state.slice121;
		state.slice19 = state.slice181 ^ state.slice19;
		state.slice19 = state.slice97 & ~state.slice19;
		state.slice19 = state.slice183 ^ state.slice19;
		state.slice19 = state.slice19 & ~state.slice83;
		state.slice19 = state.slice96 ^ state.slice19;
		state.slice135 = state.slice19 ^ state.slice135;
		state.slice19 = state.slice135 & state.slice24;
		state.slice162 = state.slice162 & ~state.slice121;
		state.slice162 = state.slice70 ^ state.slice162;
		state.slice157 = state.slice162 ^ state.slice157;
		state.slice179 = state.slice157 ^ state.slice179;
		// slice46 still holds the word folded at the start of the call, since it is overwritten
		// only a few statements below; moving that overwrite above this XOR would change slice179
		// and everything built from it.
		state.slice179 = state.slice179 ^ state.slice46;
		state.slice157 = state.slice179 | state.slice44;
		state.slice162 = state.slice179 & state.slice44;
		state.slice70 = ~state.slice179;
		state.slice87 = state.slice121 | state.slice87;
		state.slice87 = state.slice57 ^ state.slice87;
		state.slice149 = state.slice87 ^ state.slice149;
		state.slice87 = ~state.slice149;
		state.slice173 = state.slice38 & state.slice173;
		state.slice173 = state.slice99 ^ state.slice173;
		state.slice173 = state.slice76 & state.slice173;
		// From here slice46 is scratch, reassigned several times; its value on return comes from
		// the final statement, ~slice140, and the next call folds that value in at its start.
		state.slice46 = state.slice38 & ~state.slice46;
		state.slice46 = state.slice28 ^ state.slice46;
		state.slice173 = state.slice46 ^ state.slice173;
		state.slice173 = state.slice30 | state.slice173;
		state.slice33 = state.slice46 ^ state.slice33;
		state.slice173 = state.slice33 ^ state.slice173;
		state.slice173 = state.slice54 & ~state.slice173;
		state.slice173 = state.slice58 ^ state.slice173;
		// slice9 is folded here and split against slice89, slice115 and slice112 in the run that
		// follows; it is folded a second time near the end.
		state.slice9 = state.slice173 ^ state.slice9;
		state.slice173 = state.slice9 | state.slice89;
		state.slice58 = state.slice115 | state.slice173;
		state.slice58 = state.slice9 ^ state.slice58;
		state.slice33 = state.slice173 & state.slice112;
		state.slice173 = state.slice112 & ~state.slice173;
		state.slice173 = state.slice58 ^ state.slice173;
		// slice89 & ~slice9 followed by slice89 & ~slice58 gives slice89 & slice9: with slice89 =
		// 0b1010 and slice9 = 0b0110, slice58 is 0b1000 and slice28 is 0b0010.
		state.slice58 = state.slice89 & ~state.slice9;
		state.slice28 = state.slice89 & ~state.slice58;
		state.slice133 = state.slice58 ^ state.slice133;
		state.slice133 = state.slice133 & ~state.slice112;
		state.slice133 = state.slice158 ^ state.slice133;
		state.slice118 = state.slice58 ^ state.slice118;
		// slice38 and slice76 were read with their entry values through the whole top of the call;
		// both are scratch from here, so any statement needing those entry values has to sit above
		// this point.
		state.slice38 = state.slice9 & ~state.slice89;
		state.slice76 = state.slice112 & ~state.slice38;
		state.slice76 = state.slice118 ^ state.slice76;
		state.slice35 = state.slice76 ^ state.slice35;
		state.slice153 = state.slice38 ^ state.slice153;
		state.slice153 = state.slice112 & ~state.slice153;
		state.slice153 = state.slice28 ^ state.slice153;
		state.slice153 = state.slice134 & ~state.slice153;
		state.slice28 = state.slice89 | state.slice38;
		state.slice76 = state.slice9 ^ state.slice89;
		state.slice118 = state.slice76 & ~state.slice115;
		state.slice118 = state.slice76 ^ state.slice118;
		state.slice118 = state.slice118 & state.slice112;
		state.slice118 = state.slice158 ^ state.slice118;
		state.slice118 = state.slice134 & ~state.slice118;
		state.slice118 = state.slice173 ^ state.slice118;
		state.slice118 = state.slice63 | state.slice118;
		state.slice109 = state.slice76 ^ state.slice109;
		state.slice173 = state.slice109 & ~state.slice112;
		state.slice173 = state.slice109 ^ state.slice173;
		state.slice158 = state.slice109 & state.slice112;
		state.slice109 = state.slice112 & ~state.slice109;
		state.slice109 = state.slice58 ^ state.slice109;
		state.slice58 = state.slice115 | state.slice76;
		state.slice58 = state.slice38 ^ state.slice58;
		state.slice58 = state.slice112 & ~state.slice58;
		state.slice38 = state.slice76 ^ state.slice115;
		state.slice33 = state.slice38 ^ state.slice33;
		state.slice153 = state.slice33 ^ state.slice153;
		state.slice118 = state.slice153 ^ state.slice118;
		// slice26 is folded here and the long run that follows builds scratch words from it
		// against slice135, slice34, slice124, slice95, slice165 and slice42; slice42 keeps its
		// folded value until it is rewritten near the end of that run.
		state.slice26 = state.slice118 ^ state.slice26;
		state.slice118 = state.slice135 & ~state.slice26;
		state.slice33 = state.slice26 & state.slice95;
		state.slice38 = state.slice26 & state.slice18;
		state.slice38 = state.slice177 ^ state.slice38;
		state.slice99 = state.slice26 & state.slice34;
		state.slice99 = state.slice123 ^ state.slice99;
		state.slice99 = state.slice99 & state.slice42;
		state.slice57 = state.slice26 ^ state.slice135;
		state.slice96 = state.slice26 & state.slice124;
		state.slice96 = state.slice34 ^ state.slice96;
		state.slice183 = state.slice96 & ~state.slice42;
		state.slice181 = state.slice26 & ~state.slice34;
		state.slice181 = state.slice18 ^ state.slice181;
		state.slice181 = state.slice181 & ~state.slice42;
		state.slice177 = state.slice26 & ~state.slice177;
		state.slice177 = state.slice0 ^ state.slice177;
		state.slice177 = state.slice177 & ~state.slice42;
		state.slice18 = state.slice26 & ~state.slice8;
		state.slice18 = state.slice95 ^ state.slice18;
		state.slice141 = state.slice26 & state.slice124;
		state.slice183 = state.slice141 ^ state.slice183;
		state.slice141 = state.slice26 & ~state.slice165;
		state.slice141 = state.slice123 ^ state.slice141;
		state.slice144 = state.slice42 | state.slice141;
		state.slice166 = state.slice26 & ~state.slice34;
		state.slice166 = state.slice124 ^ state.slice166;
		state.slice114 = state.slice42 | state.slice166;
		state.slice166 = state.slice42 | state.slice166;
		state.slice0 = state.slice26 & state.slice0;
		state.slice0 = state.slice42 | state.slice0;
		// slice26 and slice135 are split: with slice26 = 0b1100 and slice135 = 0b1010, slice175
		// (AND) is 0b1000, slice71 (slice135 only) is 0b0010, slice127 (OR) is 0b1110, and
		// slice139 and slice101 (slice26 only) are 0b0100. slice105 then gates some of these.
		state.slice175 = state.slice26 & state.slice135;
		state.slice71 = state.slice135 & ~state.slice175;
		state.slice104 = state.slice105 & state.slice175;
		state.slice127 = state.slice26 | state.slice135;
		state.slice101 = state.slice127 & ~state.slice135;
		state.slice139 = state.slice26 & ~state.slice135;
		state.slice147 = state.slice105 & state.slice139;
		state.slice154 = state.slice105 & state.slice139;
		state.slice156 = state.slice26 & ~state.slice165;
		state.slice156 = state.slice95 ^ state.slice156;
		state.slice0 = state.slice156 ^ state.slice0;
		state.slice144 = state.slice156 ^ state.slice144;
		state.slice156 = state.slice26 & ~state.slice95;
		state.slice156 = state.slice95 ^ state.slice156;
		state.slice156 = state.slice42 | state.slice156;
		state.slice156 = state.slice33 ^ state.slice156;
		state.slice33 = state.slice26 & ~state.slice165;
		state.slice72 = state.slice42 | state.slice33;
		state.slice72 = state.slice141 ^ state.slice72;
		state.slice114 = state.slice33 ^ state.slice114;
		state.slice33 = state.slice26 & ~state.slice123;
		state.slice141 = state.slice33 & ~state.slice42;
		state.slice141 = state.slice18 ^ state.slice141;
		state.slice17 = state.slice33 ^ state.slice17;
		state.slice33 = state.slice26 & ~state.slice124;
		state.slice33 = state.slice124 ^ state.slice33;
		state.slice33 = state.slice33 & ~state.slice42;
		state.slice33 = state.slice96 ^ state.slice33;
		state.slice96 = state.slice26 & ~state.slice34;
		state.slice96 = state.slice123 ^ state.slice96;
		state.slice166 = state.slice96 ^ state.slice166;
		// slice42 is read as the folded word one last time and replaced, so every earlier mask by
		// slice42 in this run used the fold and any later read gets this scratch value.
		state.slice42 = state.slice96 & ~state.slice42;
		state.slice42 = state.slice38 ^ state.slice42;
		state.slice177 = state.slice96 ^ state.slice177;
		state.slice95 = state.slice26 & state.slice95;
		state.slice95 = state.slice8 ^ state.slice95;
		state.slice146 = state.slice95 ^ state.slice146;
		state.slice95 = state.slice9 & ~state.slice115;
		state.slice8 = state.slice95 & state.slice112;
		state.slice8 = state.slice134 & state.slice8;
		state.slice8 = state.slice173 ^ state.slice8;
		state.slice8 = state.slice63 | state.slice8;
		state.slice173 = state.slice9 & state.slice89;
		state.slice36 = state.slice173 ^ state.slice36;
		state.slice36 = state.slice36 & state.slice112;
		state.slice173 = state.slice9 & ~state.slice115;
		state.slice173 = state.slice76 ^ state.slice173;
		state.slice58 = state.slice173 ^ state.slice58;
		state.slice58 = state.slice134 & ~state.slice58;
		state.slice58 = state.slice109 ^ state.slice58;
		state.slice58 = state.slice63 & state.slice58;
		state.slice58 = state.slice153 ^ state.slice58;
		// slice30 is folded here. Its reads above all used the entry value; the reads below,
		// including the later masks on slice74, slice85, slice90 and slice138, use the folded one.
		state.slice30 = state.slice58 ^ state.slice30;
		// The folded slice30 is split against slice44 into XOR (slice58), AND (slice153),
		// slice44-only (slice109), slice30-only (slice76) and OR (slice18); slice30 & ~slice76
		// then equals slice30 & slice44 again.
		state.slice58 = state.slice44 ^ state.slice30;
		state.slice153 = state.slice44 & state.slice30;
		state.slice109 = state.slice44 & ~state.slice30;
		state.slice173 = state.slice30 | state.slice109;
		state.slice173 = state.slice173 & ~state.slice179;
		state.slice76 = state.slice30 & ~state.slice44;
		state.slice96 = state.slice30 & ~state.slice76;
		state.slice38 = state.slice96 & ~state.slice179;
		state.slice123 = state.slice179 | state.slice96;
		state.slice18 = state.slice44 | state.slice30;
		state.slice111 = ~state.slice30;
		state.slice69 = state.slice115 | state.slice9;
		state.slice69 = state.slice28 ^ state.slice69;
		state.slice28 = state.slice112 | state.slice69;
		state.slice28 = state.slice95 ^ state.slice28;
		state.slice28 = state.slice134 & state.slice28;
		state.slice28 = state.slice133 ^ state.slice28;
		state.slice8 = state.slice28 ^ state.slice8;
		// slice40 is folded here; the & ~slice40 and slice40 | masks further down all read this
		// folded value.
		state.slice40 = state.slice8 ^ state.slice40;
		state.slice8 = ~state.slice40;
		state.slice36 = state.slice69 ^ state.slice36;
		state.slice36 = state.slice134 & state.slice36;
		state.slice158 = state.slice69 ^ state.slice158;
		state.slice36 = state.slice158 ^ state.slice36;
		state.slice36 = state.slice36 & ~state.slice63;
		state.slice36 = state.slice35 ^ state.slice36;
		// slice12 is folded and split against slice20: slice36 is slice20 only, slice158 the XOR,
		// slice69 slice12 only, slice28 = slice69 | slice20, which equals the OR of both, and
		// slice95 the AND.
		state.slice12 = state.slice36 ^ state.slice12;
		state.slice36 = state.slice20 & ~state.slice12;
		state.slice35 = state.slice36 & ~state.slice122;
		state.slice158 = state.slice12 ^ state.slice20;
		state.slice69 = state.slice12 & ~state.slice20;
		state.slice28 = state.slice69 | state.slice20;
		state.slice133 = ~state.slice12;
		state.slice95 = state.slice20 & state.slice12;
		state.slice91 = state.slice46 ^ state.slice91;
		state.slice94 = state.slice91 ^ state.slice94;
		state.slice94 = state.slice54 & state.slice94;
		state.slice94 = state.slice73 ^ state.slice94;
		// slice61 is folded here and drives a long run of gated updates; it is overwritten near
		// the end, so the next call's fold of slice61 starts from that overwrite rather than from
		// this fold.
		state.slice61 = state.slice94 ^ state.slice61;
		state.slice94 = state.slice61 & ~state.slice100;
		state.slice94 = state.slice136 ^ state.slice94;
		state.slice73 = state.slice61 & ~state.slice39;
		state.slice73 = state.slice1 ^ state.slice73;
		state.slice73 = state.slice73 & ~state.slice15;
		state.slice73 = state.slice81 ^ state.slice73;
		state.slice91 = state.slice61 & ~state.slice39;
		state.slice91 = state.slice39 ^ state.slice91;
		state.slice91 = state.slice31 | state.slice91;
		state.slice46 = state.slice61 & state.slice136;
		state.slice46 = state.slice39 ^ state.slice46;
		state.slice98 = state.slice61 & state.slice171;
		state.slice98 = state.slice155 ^ state.slice98;
		state.slice113 = state.slice98 ^ state.slice113;
		state.slice98 = state.slice61 & ~state.slice136;
		state.slice98 = state.slice1 ^ state.slice98;
		state.slice68 = state.slice61 & state.slice171;
		state.slice91 = state.slice68 ^ state.slice91;
		state.slice91 = state.slice23 & state.slice91;
		state.slice68 = state.slice61 & ~state.slice186;
		state.slice68 = state.slice15 | state.slice68;
		state.slice68 = state.slice46 ^ state.slice68;
		state.slice46 = state.slice61 & ~state.slice100;
		state.slice46 = state.slice155 ^ state.slice46;
		state.slice13 = state.slice61 & state.slice171;
		state.slice13 = state.slice100 ^ state.slice13;
		state.slice13 = state.slice31 | state.slice13;
		// slice151 combines slice61 with its own entry value, is folded into slice159 and then
		// reused as scratch; slice148, slice110 and slice102 follow the same entry-then-scratch
		// pattern below.
		state.slice151 = state.slice61 & ~state.slice151;
		state.slice151 = state.slice130 ^ state.slice151;
		state.slice159 = state.slice151 ^ state.slice159;
		state.slice151 = state.slice159 & state.slice86;
		state.slice151 = state.slice151 & ~state.slice24;
		state.slice151 = state.slice86 ^ state.slice151;
		state.slice6 = state.slice151 ^ state.slice6;
		state.slice130 = state.slice86 & ~state.slice159;
		state.slice130 = state.slice130 & ~state.slice24;
		state.slice130 = state.slice86 ^ state.slice130;
		state.slice137 = state.slice159 & ~state.slice86;
		state.slice116 = state.slice137 & ~state.slice24;
		state.slice116 = state.slice137 ^ state.slice116;
		state.slice128 = state.slice116 ^ state.slice128;
		state.slice116 = state.slice24 | state.slice137;
		state.slice116 = state.slice86 ^ state.slice116;
		state.slice137 = state.slice24 | state.slice137;
		state.slice79 = state.slice159 | state.slice86;
		state.slice79 = state.slice79 ^ state.slice24;
		state.slice79 = state.slice79 & state.slice44;
		state.slice106 = state.slice159 & ~state.slice24;
		state.slice106 = state.slice86 ^ state.slice106;
		state.slice152 = state.slice44 | state.slice106;
		state.slice152 = state.slice151 ^ state.slice152;
		state.slice151 = state.slice106 & ~state.slice44;
		state.slice151 = state.slice86 ^ state.slice151;
		state.slice79 = state.slice106 ^ state.slice79;
		state.slice106 = ~state.slice159;
		// slice80 = slice159 ^ slice86 is reused by the XOR into slice185 and by the ORs with
		// slice24 below before being narrowed by slice44.
		state.slice80 = state.slice159 ^ state.slice86;
		state.slice185 = state.slice80 ^ state.slice185;
		state.slice59 = state.slice44 | state.slice185;
		state.slice59 = state.slice137 ^ state.slice59;
		state.slice185 = state.slice185 & ~state.slice44;
		state.slice137 = state.slice24 | state.slice80;
		state.slice137 = state.slice159 ^ state.slice137;
		state.slice16 = state.slice44 | state.slice137;
		state.slice16 = state.slice86 ^ state.slice16;
		state.slice137 = state.slice44 | state.slice137;
		state.slice137 = state.slice116 ^ state.slice137;
		state.slice116 = state.slice24 | state.slice80;
		state.slice116 = state.slice86 ^ state.slice116;
		// This is the first write to slice86 in the call; every earlier read, back to the masks
		// against slice24 near the top, saw its entry value.
		state.slice86 = state.slice116 & ~state.slice44;
		state.slice86 = state.slice116 ^ state.slice86;
		state.slice116 = state.slice80 ^ state.slice24;
		state.slice3 = state.slice116 ^ state.slice3;
		state.slice116 = state.slice80 & ~state.slice24;
		state.slice116 = state.slice159 ^ state.slice116;
		state.slice185 = state.slice116 ^ state.slice185;
		state.slice80 = state.slice80 & state.slice44;
		state.slice80 = state.slice66 ^ state.slice80;
		state.slice159 = state.slice159 & ~state.slice44;
		state.slice159 = state.slice130 ^ state.slice159;
		state.slice148 = state.slice61 & ~state.slice148;
		state.slice148 = state.slice172 ^ state.slice148;
		// slice2 is folded here and split against slice135, slice24 and slice149; later it is
		// rebuilt as scratch and folded into slice134, so the next call's slice2 is the scratch
		// value from its last write.
		state.slice2 = state.slice148 ^ state.slice2;
		state.slice148 = state.slice105 & state.slice2;
		state.slice148 = state.slice57 ^ state.slice148;
		state.slice172 = state.slice135 & state.slice2;
		state.slice101 = state.slice2 | state.slice101;
		state.slice101 = state.slice118 ^ state.slice101;
		state.slice130 = state.slice2 & ~state.slice24;
		state.slice66 = state.slice130 ^ state.slice135;
		state.slice116 = state.slice135 & state.slice130;
		state.slice116 = state.slice130 ^ state.slice116;
		state.slice116 = state.slice116 & state.slice149;
		state.slice130 = state.slice127 & ~state.slice2;
		state.slice130 = state.slice139 ^ state.slice130;
		state.slice75 = state.slice2 | state.slice71;
		state.slice75 = state.slice10 & ~state.slice75;
		state.slice175 = state.slice175 ^ state.slice2;
		state.slice104 = state.slice175 ^ state.slice104;
		state.slice104 = state.slice10 & ~state.slice104;
		state.slice104 = state.slice148 ^ state.slice104;
		state.slice148 = state.slice2 | state.slice127;
		state.slice148 = state.slice127 ^ state.slice148;
		state.slice147 = state.slice148 ^ state.slice147;
		state.slice147 = state.slice10 & state.slice147;
		// slice175 holds slice2 | slice24 for the reads below until & ~slice24 narrows it to
		// slice2 & ~slice24: with slice2 = 0b1100 and slice24 = 0b1010 it goes from 0b1110 to
		// 0b0100.
		state.slice175 = state.slice2 | state.slice24;
		state.slice169 = state.slice135 & ~state.slice175;
		state.slice169 = state.slice175 ^ state.slice169;
		state.slice169 = state.slice149 | state.slice169;
		state.slice116 = state.slice175 ^ state.slice116;
		state.slice120 = state.slice135 & state.slice175;
		state.slice103 = state.slice149 | state.slice175;
		state.slice25 = state.slice135 & state.slice175;
		state.slice25 = state.slice24 ^ state.slice25;
		state.slice169 = state.slice25 ^ state.slice169;
		state.slice169 = state.slice169 & ~state.slice40;
		state.slice175 = state.slice175 & ~state.slice24;
		state.slice25 = state.slice118 & ~state.slice2;
		state.slice25 = state.slice57 ^ state.slice25;
		state.slice145 = state.slice105 & ~state.slice25;
		state.slice77 = state.slice105 & state.slice25;
		state.slice107 = ~state.slice2;
		state.slice188 = state.slice2 | state.slice127;
		state.slice188 = state.slice71 ^ state.slice188;
		state.slice188 = state.slice105 & state.slice188;
		state.slice188 = state.slice101 ^ state.slice188;
		state.slice101 = state.slice2 | state.slice135;
		state.slice101 = state.slice127 ^ state.slice101;
		state.slice170 = state.slice105 & ~state.slice101;
		state.slice62 = state.slice24 & ~state.slice2;
		state.slice189 = state.slice135 & state.slice62;
		state.slice189 = state.slice189 & ~state.slice149;
		state.slice190 = state.slice149 | state.slice62;
		state.slice190 = state.slice66 ^ state.slice190;
		state.slice66 = state.slice135 & state.slice62;
		state.slice62 = state.slice62 & state.slice149;
		state.slice191 = state.slice139 & ~state.slice2;
		state.slice191 = state.slice10 & ~state.slice191;
		// slice192 is set once here and not written again in the call, so each of its later reads
		// sees this same XOR.
		state.slice192 = state.slice2 ^ state.slice24;
		state.slice193 = state.slice192 & ~state.slice149;
		state.slice194 = state.slice135 & ~state.slice192;
		state.slice194 = state.slice24 ^ state.slice194;
		state.slice62 = state.slice194 ^ state.slice62;
		state.slice62 = state.slice40 | state.slice62;
		state.slice62 = state.slice116 ^ state.slice62;
		state.slice66 = state.slice192 ^ state.slice66;
		state.slice193 = state.slice66 ^ state.slice193;
		state.slice193 = state.slice193 & ~state.slice40;
		state.slice66 = state.slice127 & ~state.slice2;
		state.slice66 = state.slice57 ^ state.slice66;
		state.slice66 = state.slice105 & state.slice66;
		state.slice66 = state.slice25 ^ state.slice66;
		state.slice75 = state.slice66 ^ state.slice75;
		state.slice75 = state.slice34 | state.slice75;
		state.slice57 = state.slice57 & ~state.slice2;
		state.slice77 = state.slice57 ^ state.slice77;
		state.slice71 = state.slice2 | state.slice71;
		state.slice71 = state.slice135 ^ state.slice71;
		state.slice66 = state.slice71 | state.slice105;
		state.slice66 = state.slice25 ^ state.slice66;
		state.slice191 = state.slice66 ^ state.slice191;
		state.slice75 = state.slice191 ^ state.slice75;
		state.slice45 = state.slice75 ^ state.slice45;
		state.slice145 = state.slice71 ^ state.slice145;
		state.slice127 = state.slice127 & ~state.slice2;
		state.slice127 = state.slice135 ^ state.slice127;
		state.slice170 = state.slice127 ^ state.slice170;
		state.slice127 = state.slice127 & ~state.slice105;
		state.slice127 = state.slice101 ^ state.slice127;
		state.slice147 = state.slice127 ^ state.slice147;
		state.slice147 = state.slice34 | state.slice147;
		// slice127 is reset to slice2 & slice24 and feeds slice101, slice19, slice120 and slice172
		// below; those statements rely on it holding exactly that AND.
		state.slice127 = state.slice2 & state.slice24;
		state.slice101 = state.slice149 | state.slice127;
		state.slice101 = state.slice19 ^ state.slice101;
		state.slice101 = state.slice40 | state.slice101;
		state.slice120 = state.slice127 ^ state.slice120;
		state.slice19 = state.slice135 & state.slice127;
		state.slice71 = state.slice40 | state.slice19;
		state.slice101 = state.slice19 ^ state.slice101;
		state.slice19 = state.slice135 & ~state.slice127;
		state.slice19 = state.slice2 ^ state.slice19;
		state.slice19 = state.slice19 & ~state.slice149;
		state.slice19 = state.slice120 ^ state.slice19;
		state.slice120 = state.slice135 & ~state.slice127;
		state.slice120 = state.slice149 | state.slice120;
		state.slice120 = state.slice192 ^ state.slice120;
		state.slice71 = state.slice120 ^ state.slice71;
		state.slice172 = state.slice127 ^ state.slice172;
		state.slice120 = state.slice135 & ~state.slice127;
		state.slice120 = state.slice24 ^ state.slice120;
		state.slice189 = state.slice120 ^ state.slice189;
		state.slice189 = state.slice189 & ~state.slice40;
		state.slice189 = state.slice190 ^ state.slice189;
		// With slice127 = slice2 & slice24, slice24 & ~slice127 is slice24 & ~slice2, and the next
		// mask keeps slice135 except where slice24 is set and slice2 is clear: slice24 = 0b1010,
		// slice2 = 0b1100, slice135 = 0b1111 give 0b1101.
		state.slice127 = state.slice24 & ~state.slice127;
		state.slice127 = state.slice135 & ~state.slice127;
		state.slice127 = state.slice175 ^ state.slice127;
		state.slice127 = state.slice149 & ~state.slice127;
		state.slice175 = state.slice135 & state.slice2;
		state.slice175 = state.slice2 ^ state.slice175;
		state.slice175 = state.slice175 & ~state.slice149;
		state.slice175 = state.slice172 ^ state.slice175;
		state.slice172 = state.slice135 & ~state.slice2;
		state.slice172 = state.slice135 ^ state.slice172;
		// slice24 is overwritten after its last read as the folded word, so the value left for the
		// next call is the one built from slice172, slice148, slice10 and slice188 in these four
		// statements.
		state.slice24 = state.slice172 & ~state.slice105;
		state.slice24 = state.slice148 ^ state.slice24;
		state.slice24 = state.slice10 & ~state.slice24;
		state.slice24 = state.slice188 ^ state.slice24;
		state.slice147 = state.slice24 ^ state.slice147;
		state.slice147 = state.slice147 ^ state.slice39;
		state.slice172 = state.slice105 & state.slice172;
		state.slice172 = state.slice130 ^ state.slice172;
		state.slice172 = state.slice10 & state.slice172;
		state.slice172 = state.slice170 ^ state.slice172;
		state.slice172 = state.slice172 & ~state.slice34;
		state.slice172 = state.slice104 ^ state.slice172;
		state.slice56 = state.slice172 ^ state.slice56;
		// ~(x ^ f) equals x ^ ~f: x = 0b0011 and f = 0b0101 give 0b0110, then 0b1001 in the low
		// bits. slice55, slice51, slice7, slice161, slice129 and slice83 use the same
		// fold-then-complement pair, while slice157, slice137 and slice101 are complemented after
		// an XOR with another field.
		state.slice56 = ~state.slice56;
		state.slice118 = state.slice118 & ~state.slice2;
		state.slice118 = state.slice26 ^ state.slice118;
		state.slice154 = state.slice118 ^ state.slice154;
		state.slice154 = state.slice10 & ~state.slice154;
		state.slice154 = state.slice145 ^ state.slice154;
		state.slice145 = state.slice135 & state.slice2;
		state.slice145 = state.slice192 ^ state.slice145;
		state.slice127 = state.slice145 ^ state.slice127;
		state.slice169 = state.slice127 ^ state.slice169;
		state.slice103 = state.slice145 ^ state.slice103;
		state.slice103 = state.slice103 & ~state.slice40;
		state.slice103 = state.slice175 ^ state.slice103;
		state.slice149 = state.slice145 & ~state.slice149;
		state.slice149 = state.slice194 ^ state.slice149;
		state.slice149 = state.slice40 | state.slice149;
		state.slice149 = state.slice19 ^ state.slice149;
		state.slice2 = state.slice139 ^ state.slice2;
		state.slice2 = state.slice105 & ~state.slice2;
		state.slice2 = state.slice57 ^ state.slice2;
		state.slice2 = state.slice10 & state.slice2;
		state.slice2 = state.slice77 ^ state.slice2;
		state.slice2 = state.slice34 | state.slice2;
		state.slice2 = state.slice154 ^ state.slice2;
		// slice2 has just been rebuilt as scratch and is folded into slice134; the masks by
		// slice134 in the slice9 run above used its entry value.
		state.slice134 = state.slice2 ^ state.slice134;
		state.slice136 = state.slice61 & ~state.slice136;
		state.slice81 = state.slice61 & ~state.slice81;
		state.slice81 = state.slice7 ^ state.slice81;
		state.slice81 = state.slice31 | state.slice81;
		state.slice81 = state.slice98 ^ state.slice81;
		state.slice81 = state.slice23 & ~state.slice81;
		state.slice98 = state.slice61 & ~state.slice7;
		// slice2 is reused right after that fold, so the fold into slice134 must come first or it
		// would take this newer word.
		state.slice2 = state.slice98 & ~state.slice15;
		state.slice2 = state.slice61 ^ state.slice2;
		state.slice13 = state.slice2 ^ state.slice13;
		state.slice13 = state.slice23 & ~state.slice13;
		state.slice98 = state.slice15 | state.slice98;
		state.slice1 = state.slice61 & state.slice1;
		state.slice1 = state.slice39 ^ state.slice1;
		state.slice1 = state.slice1 & state.slice15;
		state.slice39 = state.slice61 & ~state.slice155;
		state.slice39 = state.slice7 ^ state.slice39;
		state.slice39 = state.slice15 | state.slice39;
		state.slice39 = state.slice94 ^ state.slice39;
		state.slice39 = state.slice31 | state.slice39;
		state.slice39 = state.slice68 ^ state.slice39;
		// slice50 is folded here and used as a mask by the next several builds, then rewritten as
		// scratch, so its value on return comes from that later rewrite.
		state.slice81 = state.slice39 ^ state.slice81;
		state.slice50 = state.slice81 ^ state.slice50;
		state.slice81 = ~state.slice50;
		state.slice155 = state.slice155 ^ state.slice61;
		state.slice98 = state.slice155 ^ state.slice98;
		state.slice110 = state.slice61 & ~state.slice110;
		state.slice110 = state.slice78 ^ state.slice110;
		state.slice22 = state.slice110 ^ state.slice22;
		// slice22 has just been folded; the statements that follow gate scratch words built
		// earlier by slice22 and then by the folded slice30, ending in folds into slice55,
		// slice29, slice112 and slice51.
		state.slice187 = state.slice22 & ~state.slice187;
		state.slice187 = state.slice142 ^ state.slice187;
		state.slice90 = state.slice22 & ~state.slice90;
		state.slice90 = state.slice92 ^ state.slice90;
		state.slice90 = state.slice30 & state.slice90;
		state.slice48 = state.slice22 & state.slice48;
		state.slice48 = state.slice126 ^ state.slice48;
		state.slice90 = state.slice48 ^ state.slice90;
		state.slice55 = state.slice90 ^ state.slice55;
		state.slice55 = ~state.slice55;
		state.slice125 = state.slice22 & state.slice125;
		state.slice125 = state.slice119 ^ state.slice125;
		state.slice85 = state.slice22 & state.slice85;
		state.slice85 = state.slice43 ^ state.slice85;
		state.slice85 = state.slice30 & ~state.slice85;
		state.slice85 = state.slice187 ^ state.slice85;
		state.slice29 = state.slice85 ^ state.slice29;
		state.slice163 = state.slice22 & ~state.slice163;
		state.slice163 = state.slice180 ^ state.slice163;
		state.slice74 = state.slice22 & ~state.slice74;
		state.slice74 = state.slice60 ^ state.slice74;
		state.slice74 = state.slice74 & state.slice30;
		state.slice74 = state.slice163 ^ state.slice74;
		// slice112 is folded here; its reads in the slice9 run above saw its entry value.
		state.slice112 = state.slice74 ^ state.slice112;
		state.slice138 = state.slice22 & state.slice138;
		state.slice138 = state.slice131 ^ state.slice138;
		state.slice138 = state.slice30 & ~state.slice138;
		state.slice138 = state.slice125 ^ state.slice138;
		state.slice51 = state.slice138 ^ state.slice51;
		state.slice51 = ~state.slice51;
		state.slice102 = state.slice61 & state.slice102;
		state.slice102 = state.slice27 ^ state.slice102;
		// slice4 is folded and gates the scratch words built from slice26 (slice156, slice17,
		// slice114, slice144, slice99, slice141, slice181, slice183), with slice50 as a second
		// mask, ending in folds into slice7, slice161, slice47 and slice21.
		state.slice4 = state.slice102 ^ state.slice4;
		state.slice156 = state.slice4 & ~state.slice156;
		state.slice156 = state.slice72 ^ state.slice156;
		state.slice17 = state.slice4 & state.slice17;
		state.slice17 = state.slice42 ^ state.slice17;
		state.slice17 = state.slice50 | state.slice17;
		state.slice114 = state.slice4 & ~state.slice114;
		state.slice114 = state.slice146 ^ state.slice114;
		state.slice114 = state.slice114 & ~state.slice50;
		state.slice144 = state.slice4 & ~state.slice144;
		state.slice144 = state.slice177 ^ state.slice144;
		state.slice17 = state.slice144 ^ state.slice17;
		state.slice7 = state.slice17 ^ state.slice7;
		state.slice7 = ~state.slice7;
		state.slice99 = state.slice4 & ~state.slice99;
		state.slice99 = state.slice33 ^ state.slice99;
		state.slice141 = state.slice4 & state.slice141;
		state.slice141 = state.slice165 ^ state.slice141;
		state.slice141 = state.slice50 | state.slice141;
		state.slice141 = state.slice156 ^ state.slice141;
		state.slice161 = state.slice141 ^ state.slice161;
		state.slice161 = ~state.slice161;
		state.slice181 = state.slice4 & ~state.slice181;
		state.slice181 = state.slice0 ^ state.slice181;
		state.slice114 = state.slice181 ^ state.slice114;
		state.slice47 = state.slice114 ^ state.slice47;
		state.slice183 = state.slice4 & state.slice183;
		state.slice183 = state.slice166 ^ state.slice183;
		state.slice183 = state.slice50 | state.slice183;
		state.slice183 = state.slice99 ^ state.slice183;
		state.slice21 = state.slice183 ^ state.slice21;
		// slice183 is free after its fold into slice21; (slice61 & ~slice100) ^ slice100 equals
		// slice61 | slice100: 0b1100 and 0b1010 give 0b0100, then 0b1110.
		state.slice183 = state.slice61 & ~state.slice100;
		state.slice183 = state.slice100 ^ state.slice183;
		state.slice176 = state.slice183 ^ state.slice176;
		state.slice176 = state.slice176 & ~state.slice31;
		state.slice176 = state.slice73 ^ state.slice176;
		state.slice176 = state.slice23 & ~state.slice176;
		state.slice1 = state.slice183 ^ state.slice1;
		state.slice1 = state.slice31 | state.slice1;
		state.slice1 = state.slice113 ^ state.slice1;
		state.slice176 = state.slice1 ^ state.slice176;
		// slice54 is folded here; every earlier mask by slice54 used its entry value. Below it is
		// split against slice44 and against words derived from the folded slice30 (slice18,
		// slice76, slice58, slice109, slice153).
		state.slice54 = state.slice176 ^ state.slice54;
		state.slice176 = state.slice44 ^ state.slice54;
		state.slice1 = state.slice54 | state.slice18;
		state.slice1 = state.slice58 ^ state.slice1;
		state.slice1 = state.slice179 | state.slice1;
		state.slice113 = state.slice54 | state.slice30;
		state.slice113 = state.slice58 ^ state.slice113;
		state.slice38 = state.slice113 ^ state.slice38;
		state.slice113 = state.slice76 & ~state.slice54;
		state.slice173 = state.slice113 ^ state.slice173;
		state.slice173 = state.slice164 | state.slice173;
		state.slice73 = state.slice54 | state.slice76;
		state.slice73 = state.slice30 ^ state.slice73;
		state.slice100 = state.slice58 & ~state.slice54;
		state.slice18 = state.slice54 | state.slice18;
		state.slice18 = state.slice44 ^ state.slice18;
		state.slice99 = state.slice179 | state.slice18;
		state.slice157 = state.slice18 ^ state.slice157;
		state.slice157 = state.slice164 | state.slice157;
		state.slice50 = state.slice153 & ~state.slice54;
		state.slice50 = state.slice50 & ~state.slice179;
		state.slice50 = state.slice164 | state.slice50;
		state.slice166 = state.slice54 | state.slice30;
		state.slice166 = state.slice96 ^ state.slice166;
		state.slice96 = state.slice76 & ~state.slice54;
		state.slice96 = state.slice76 ^ state.slice96;
		state.slice96 = state.slice179 | state.slice96;
		state.slice114 = state.slice30 & ~state.slice54;
		state.slice96 = state.slice114 ^ state.slice96;
		state.slice114 = state.slice54 | state.slice30;
		state.slice114 = state.slice30 ^ state.slice114;
		state.slice114 = state.slice114 & ~state.slice179;
		state.slice114 = state.slice100 ^ state.slice114;
		state.slice100 = state.slice109 & ~state.slice54;
		state.slice100 = state.slice109 ^ state.slice100;
		state.slice181 = state.slice179 | state.slice100;
		state.slice181 = state.slice176 ^ state.slice181;
		state.slice176 = state.slice44 & ~state.slice54;
		state.slice176 = state.slice30 ^ state.slice176;
		state.slice1 = state.slice176 ^ state.slice1;
		state.slice50 = state.slice1 ^ state.slice50;
		state.slice176 = state.slice179 & state.slice176;
		state.slice176 = state.slice113 ^ state.slice176;
		state.slice157 = state.slice176 ^ state.slice157;
		state.slice157 = state.slice157 & ~state.slice49;
		// slice44 keeps its entry value up to here; after two scratch uses it ends as ~slice54,
		// which the next call reads wherever it masks by slice44.
		state.slice44 = state.slice54 | state.slice44;
		state.slice44 = state.slice76 ^ state.slice44;
		state.slice99 = state.slice44 ^ state.slice99;
		state.slice44 = state.slice54 | state.slice76;
		state.slice44 = state.slice44 & ~state.slice179;
		state.slice44 = state.slice18 ^ state.slice44;
		state.slice44 = state.slice164 | state.slice44;
		state.slice44 = state.slice114 ^ state.slice44;
		state.slice157 = state.slice44 ^ state.slice157;
		state.slice157 = state.slice157 ^ state.slice61;
		state.slice157 = ~state.slice157;
		state.slice44 = ~state.slice54;
		state.slice114 = state.slice76 & ~state.slice54;
		state.slice114 = state.slice153 ^ state.slice114;
		state.slice153 = state.slice179 | state.slice114;
		state.slice153 = state.slice100 ^ state.slice153;
		state.slice153 = state.slice153 & ~state.slice164;
		state.slice153 = state.slice38 ^ state.slice153;
		state.slice114 = state.slice114 & ~state.slice179;
		state.slice114 = state.slice166 ^ state.slice114;
		state.slice114 = state.slice114 & ~state.slice164;
		state.slice114 = state.slice181 ^ state.slice114;
		state.slice181 = state.slice109 & ~state.slice54;
		state.slice181 = state.slice58 ^ state.slice181;
		state.slice162 = state.slice181 ^ state.slice162;
		state.slice162 = state.slice164 | state.slice162;
		state.slice162 = state.slice96 ^ state.slice162;
		state.slice162 = state.slice49 | state.slice162;
		state.slice162 = state.slice153 ^ state.slice162;
		// slice9 is folded a second time, so it returns as entry ^ both folded words; its reads
		// above saw the first fold only.
		state.slice9 = state.slice162 ^ state.slice9;
		state.slice179 = state.slice181 & ~state.slice179;
		state.slice179 = state.slice73 ^ state.slice179;
		state.slice173 = state.slice179 ^ state.slice173;
		state.slice173 = state.slice173 & ~state.slice49;
		state.slice173 = state.slice114 ^ state.slice173;
		// This is slice121's second fold; the next call's opening statements read entry ^ both
		// folded words.
		state.slice121 = state.slice173 ^ state.slice121;
		state.slice76 = state.slice54 | state.slice76;
		state.slice76 = state.slice109 ^ state.slice76;
		state.slice123 = state.slice76 ^ state.slice123;
		state.slice123 = state.slice123 & ~state.slice164;
		state.slice123 = state.slice99 ^ state.slice123;
		state.slice123 = state.slice49 | state.slice123;
		state.slice123 = state.slice50 ^ state.slice123;
		state.slice129 = state.slice123 ^ state.slice129;
		state.slice129 = ~state.slice129;
		// slice183 still holds the OR of the folded slice61 and the entry slice100, since slice100
		// was rewritten only after that OR; here it is widened by slice15 and cleared by slice31.
		state.slice183 = state.slice15 | state.slice183;
		state.slice183 = state.slice183 & ~state.slice31;
		state.slice183 = state.slice98 ^ state.slice183;
		state.slice13 = state.slice183 ^ state.slice13;
		// slice32 is folded and then masks many scratch words from the slice159 and slice2 runs,
		// each result folded into a further field such as slice37, slice89, slice83, slice41,
		// slice67 and slice84.
		state.slice32 = state.slice13 ^ state.slice32;
		state.slice193 = state.slice32 | state.slice193;
		state.slice193 = state.slice149 ^ state.slice193;
		state.slice37 = state.slice193 ^ state.slice37;
		state.slice137 = state.slice32 & ~state.slice137;
		state.slice137 = state.slice6 ^ state.slice137;
		state.slice137 = state.slice164 & ~state.slice137;
		state.slice152 = state.slice32 & state.slice152;
		state.slice152 = state.slice79 ^ state.slice152;
		state.slice152 = state.slice152 & ~state.slice164;
		state.slice159 = state.slice32 & state.slice159;
		state.slice159 = state.slice164 | state.slice159;
		state.slice103 = state.slice103 | state.slice32;
		state.slice103 = state.slice169 ^ state.slice103;
		state.slice89 = state.slice103 ^ state.slice89;
		state.slice86 = state.slice32 & ~state.slice86;
		state.slice86 = state.slice3 ^ state.slice86;
		state.slice152 = state.slice86 ^ state.slice152;
		state.slice83 = state.slice152 ^ state.slice83;
		state.slice83 = ~state.slice83;
		state.slice137 = state.slice86 ^ state.slice137;
		state.slice137 = state.slice137 ^ state.slice31;
		state.slice137 = ~state.slice137;
		state.slice59 = state.slice32 & state.slice59;
		state.slice59 = state.slice185 ^ state.slice59;
		state.slice159 = state.slice59 ^ state.slice159;
		state.slice41 = state.slice159 ^ state.slice41;
		state.slice62 = state.slice62 & ~state.slice32;
		state.slice62 = state.slice189 ^ state.slice62;
		state.slice67 = state.slice62 ^ state.slice67;
		state.slice16 = state.slice32 & ~state.slice16;
		state.slice16 = state.slice128 ^ state.slice16;
		// slice164 stops carrying its folded value here: it is rewritten, folded into slice84 and
		// reused twice more, so the next call reads the word set by slice46 & slice124 XOR slice61
		// near the end.
		state.slice164 = state.slice16 & ~state.slice164;
		state.slice151 = state.slice32 & ~state.slice151;
		state.slice151 = state.slice80 ^ state.slice151;
		state.slice164 = state.slice151 ^ state.slice164;
		state.slice84 = state.slice164 ^ state.slice84;
		state.slice101 = state.slice101 & ~state.slice32;
		state.slice101 = state.slice71 ^ state.slice101;
		state.slice101 = state.slice101 ^ state.slice15;
		state.slice101 = ~state.slice101;
		// slice171 and slice186 combine slice61 with their own entry values and pass through
		// slice31 and slice91 into slice140; slice31 held its entry value up to this overwrite.
		state.slice171 = state.slice61 & state.slice171;
		state.slice171 = state.slice186 ^ state.slice171;
		state.slice186 = state.slice171 & ~state.slice15;
		state.slice186 = state.slice136 ^ state.slice186;
		state.slice31 = state.slice186 & ~state.slice31;
		state.slice171 = state.slice15 | state.slice171;
		state.slice171 = state.slice46 ^ state.slice171;
		state.slice31 = state.slice171 ^ state.slice31;
		state.slice91 = state.slice31 ^ state.slice91;
		// slice140 is folded and not written again, so all remaining reads, including the two
		// final statements, use this folded word.
		state.slice140 = state.slice91 ^ state.slice140;
		state.slice91 = state.slice108 & ~state.slice140;
		// slice95 still holds slice20 & slice12 from the slice12 split; it is masked by ~slice140
		// before slice20 is XORed back in.
		state.slice95 = state.slice95 & ~state.slice140;
		state.slice95 = state.slice20 ^ state.slice95;
		state.slice95 = state.slice95 & state.slice122;
		state.slice31 = state.slice93 & state.slice140;
		state.slice171 = state.slice31 & ~state.slice122;
		state.slice171 = state.slice108 & state.slice171;
		state.slice171 = state.slice132 & ~state.slice171;
		state.slice46 = state.slice28 & ~state.slice140;
		state.slice46 = state.slice20 ^ state.slice46;
		state.slice15 = state.slice122 | state.slice140;
		state.slice186 = state.slice15 & ~state.slice108;
		state.slice15 = state.slice15 | state.slice108;
		state.slice136 = state.slice20 & ~state.slice140;
		state.slice136 = state.slice69 ^ state.slice136;
		state.slice136 = state.slice122 & ~state.slice136;
		// slice61 is overwritten after its last read as the folded word; its final value, from the
		// XOR with slice95 two steps below, is what the next call's fold of slice61 starts from.
		state.slice61 = state.slice12 & ~state.slice140;
		state.slice61 = state.slice20 ^ state.slice61;
		state.slice61 = state.slice122 | state.slice61;
		state.slice61 = state.slice158 ^ state.slice61;
		state.slice61 = state.slice4 & ~state.slice61;
		state.slice71 = state.slice140 | state.slice20;
		state.slice71 = state.slice158 ^ state.slice71;
		state.slice164 = state.slice71 & ~state.slice122;
		state.slice164 = state.slice46 ^ state.slice164;
		state.slice95 = state.slice71 ^ state.slice95;
		state.slice61 = state.slice95 ^ state.slice61;
		state.slice95 = state.slice93 & ~state.slice140;
		state.slice71 = state.slice95 & ~state.slice122;
		state.slice71 = state.slice31 ^ state.slice71;
		state.slice91 = state.slice71 ^ state.slice91;
		state.slice71 = state.slice108 & state.slice95;
		state.slice46 = state.slice95 & ~state.slice122;
		state.slice184 = state.slice46 ^ state.slice184;
		state.slice184 = state.slice132 & state.slice184;
		state.slice184 = state.slice186 ^ state.slice184;
		state.slice184 = state.slice184 & ~state.slice64;
		// slice95 ends as (slice93 & ~slice140) ^ slice122 ^ slice108 and is not written again;
		// the next call's first statement reads it.
		state.slice95 = state.slice95 ^ state.slice122;
		state.slice95 = state.slice95 ^ state.slice108;
		state.slice186 = state.slice140 | state.slice158;
		state.slice186 = state.slice20 ^ state.slice186;
		state.slice46 = state.slice140 | state.slice20;
		state.slice46 = state.slice36 ^ state.slice46;
		state.slice46 = state.slice46 & ~state.slice122;
		state.slice151 = state.slice140 | state.slice12;
		state.slice151 = state.slice20 ^ state.slice151;
		state.slice151 = state.slice122 & ~state.slice151;
		state.slice151 = state.slice158 ^ state.slice151;
		state.slice151 = state.slice4 & state.slice151;
		state.slice80 = state.slice140 & ~state.slice122;
		state.slice80 = state.slice31 ^ state.slice80;
		state.slice36 = state.slice36 & ~state.slice140;
		state.slice36 = state.slice122 | state.slice36;
		state.slice36 = state.slice186 ^ state.slice36;
		state.slice151 = state.slice36 ^ state.slice151;
		state.slice158 = state.slice140 | state.slice158;
		state.slice158 = state.slice12 ^ state.slice158;
		state.slice46 = state.slice158 ^ state.slice46;
		state.slice46 = state.slice4 & state.slice46;
		state.slice46 = state.slice164 ^ state.slice46;
		// slice46 and slice124 are combined with slice61 two ways: AND then XOR folds into
		// slice11, OR then XOR into slice97. With 0b1100, 0b1010 and 0b0110 these give 0b1110 and
		// 0b1000 before the folds.
		state.slice164 = state.slice46 & state.slice124;
		state.slice164 = state.slice61 ^ state.slice164;
		state.slice11 = state.slice164 ^ state.slice11;
		state.slice46 = state.slice124 | state.slice46;
		state.slice46 = state.slice61 ^ state.slice46;
		// slice97 was read as a mask in the slice121 run near the top with its entry value, so
		// folding it here changes the next call's masks, not this call's.
		state.slice97 = state.slice46 ^ state.slice97;
		state.slice136 = state.slice158 ^ state.slice136;
		state.slice136 = state.slice4 & ~state.slice136;
		// The last two statements leave slice158 = slice122 | slice140 and slice46 = ~slice140;
		// the next call reads slice158 in the slice9 run before rewriting it, and folds slice46 at
		// its start.
		state.slice158 = state.slice122 | state.slice140;
		state.slice46 = ~state.slice140;
	}
}
