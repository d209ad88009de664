/*
 * Runs a fixed, straight-line boolean network over the numbered slice fields of one BitState
 * object, which is handed in at construction and may be held elsewhere too. Every step reads up to
 * three fields, combines them with AND, OR, XOR or AND-NOT, and writes one field back. Many fields
 * therefore serve first as inputs, then as scratch, then receive a folded result. No step shifts
 * or adds, so each bit position of the words is transformed on its own, independent of its
 * neighbours. Results depend on the exact step order and on the state's prior contents, and each
 * call to permute applies the whole network again in place.
 */
package unnamed;


/**
 * Holds no data of its own beyond the state reference. Two instances built on the same BitState
 * read and write the same fields, so calling permute on either one advances that shared state.
 */
final class BitslicePermutation implements
		Permutation {
	/**
	 * Set once and never replaced. Every step of permute reads and writes this object's fields
	 * directly, so the changes are visible to any other holder of the same reference.
	 */
	private final BitState state;

	/**
	 * Stores the reference without checking it. A null state is accepted here and fails only
	 * inside permute, with NullPointerException at the first field access.
	 */
	BitslicePermutation(BitState state) {
		this.state = state;
	}

	// One fixed boolean circuit over the bit-sliced words held in the shared state; the byte arrays are not read or written.
	@Override
	public final void permute(byte[] input, byte[] output) {
		// Opening group: slice29, slice45, slice53 and slice103 are read while still unmodified.
		// They are combined into helper terms parked in slice118, slice88, slice141, slice77,
		// slice139, slice140, slice159, slice112, slice104, slice67, slice164 and slice129, which
		// the slice37-driven group further down consumes. slice149 is the one field here that
		// keeps its old value and gets slice29 & ~slice45 XORed into it.
		state.slice118 = state.slice29 & ~state.slice45;
		state.slice149 = state.slice118 ^ state.slice149;
		state.slice118 = state.slice53 | state.slice45;
		// slice103 is read here and at several later points before it is itself overwritten once
		// slice37 is known. Moving that overwrite earlier would feed a changed value into these
		// terms.
		state.slice118 = state.slice103 ^ state.slice118;
		state.slice88 = state.slice45 ^ state.slice29;
		state.slice141 = state.slice88 ^ state.slice53;
		state.slice77 = state.slice88 & ~state.slice53;
		state.slice139 = state.slice45 & state.slice29;
		state.slice140 = state.slice139 & ~state.slice53;
		// x ^ (x & ~y) equals x & y, so slice140 ends as slice139 & slice53. With slice139 = 1 and
		// slice53 = 0: 1 & ~0 = 1, then 1 ^ 1 = 0, matching 1 & 0.
		state.slice140 = state.slice139 ^ state.slice140;
		// slice159 and slice112 start from the same OR. Only slice159 gets slice103 mixed in,
		// while slice112 waits to be combined with slice37.
		state.slice159 = state.slice53 | state.slice139;
		state.slice159 = state.slice103 ^ state.slice159;
		state.slice112 = state.slice53 | state.slice139;
		state.slice104 = state.slice29 & ~state.slice139;
		state.slice67 = state.slice53 | state.slice104;
		state.slice67 = state.slice103 ^ state.slice67;
		// slice164 and slice129 both XOR the term slice139 & ~slice53 into a different base,
		// slice45 and slice29 respectively. The term is recomputed for each rather than stored
		// once.
		state.slice164 = state.slice139 & ~state.slice53;
		state.slice164 = state.slice45 ^ state.slice164;
		state.slice129 = state.slice139 & ~state.slice53;
		state.slice129 = state.slice29 ^ state.slice129;
		// From here slice34 acts as a mask: slice82 becomes slice99 XOR the bits of old slice82
		// outside slice34. slice72 is then built from slice34, slice100, slice50, slice82 and its
		// own old contents before the sum is folded into slice7.
		state.slice82 = state.slice82 & ~state.slice34;
		state.slice82 = state.slice99 ^ state.slice82;
		state.slice72 = state.slice34 | state.slice72;
		state.slice72 = state.slice100 ^ state.slice72;
		state.slice72 = state.slice50 & ~state.slice72;
		state.slice72 = state.slice82 ^ state.slice72;
		// slice7 keeps its previous contents and has slice72 XORed in. This write-back-by-XOR form
		// recurs throughout, and each field updated this way is later reread as a fresh input, for
		// example slice7 as a gate in the slice37 group.
		state.slice7 = state.slice72 ^ state.slice7;
		state.slice72 = state.slice26 & state.slice34;
		// Cascade: slice72 is XORed into slice133, that into slice73, that into slice85, and
		// finally into slice25. slice25 thus gains the XOR of old slice25, old slice85, old
		// slice73, old slice133 and slice72. The three middle fields are overwritten right after
		// the chain, so their cascaded values matter only for this accumulation.
		state.slice72 = state.slice2 ^ state.slice72;
		state.slice133 = state.slice72 ^ state.slice133;
		state.slice73 = state.slice133 ^ state.slice73;
		state.slice85 = state.slice73 ^ state.slice85;
		state.slice25 = state.slice85 ^ state.slice25;
		state.slice85 = state.slice17 & ~state.slice25;
		state.slice73 = state.slice25 | state.slice17;
		// (a | b) ^ b equals a & ~b, so slice133 becomes slice25 & ~slice17 before it is masked by
		// slice33 and slice9. With slice25 = 1 and slice17 = 1: 1 | 1 = 1 and 1 ^ 1 = 0, as 1 & ~1
		// gives. The plain OR is kept separately in slice73.
		state.slice133 = state.slice25 | state.slice17;
		state.slice133 = state.slice17 ^ state.slice133;
		state.slice133 = state.slice33 & ~state.slice133;
		state.slice133 = state.slice133 & ~state.slice9;
		// slice106 is ORed with slice25 here and XORed with another term later in the slice57
		// group. Its final value depends on both steps running in this order.
		state.slice106 = state.slice25 | state.slice106;
		// Same pattern as slice82: slice34 masks old slice117 and slice155 is XORed in. The result
		// cascades through slice132 into slice57, which then drives the next group.
		state.slice117 = state.slice117 & ~state.slice34;
		state.slice117 = state.slice155 ^ state.slice117;
		state.slice132 = state.slice117 ^ state.slice132;
		state.slice57 = state.slice132 ^ state.slice57;
		// Group driven by the new slice57 together with slice41, slice33, slice3, slice25 and
		// slice49. Its results are XOR-folded into slice105, slice0, slice14 and slice36. It also
		// reads the prior values of slice147, slice102, slice119, slice154, slice66, slice143,
		// slice106 and slice144 before overwriting or folding them.
		state.slice132 = state.slice57 & state.slice41;
		state.slice147 = state.slice132 ^ state.slice147;
		state.slice147 = state.slice147 | state.slice3;
		state.slice147 = state.slice57 ^ state.slice147;
		state.slice117 = state.slice33 & state.slice132;
		// slice132 ^ (slice33 & slice132) equals slice132 & ~slice33. With slice132 = 1 and
		// slice33 = 1 this gives 1 ^ 1 = 0.
		state.slice117 = state.slice132 ^ state.slice117;
		state.slice102 = state.slice117 ^ state.slice102;
		state.slice102 = state.slice25 | state.slice102;
		state.slice117 = state.slice41 & ~state.slice132;
		// slice155 and slice72 both start as slice33 & ~slice117. slice155's input value was
		// already consumed in the slice117 step above, so the field is free for reuse here.
		state.slice155 = state.slice33 & ~state.slice117;
		state.slice72 = state.slice33 & ~state.slice117;
		state.slice72 = state.slice3 & ~state.slice72;
		state.slice82 = state.slice117 ^ state.slice33;
		state.slice100 = state.slice41 & ~state.slice57;
		state.slice100 = state.slice33 & state.slice100;
		state.slice99 = state.slice3 & ~state.slice100;
		state.slice119 = state.slice57 ^ state.slice119;
		state.slice74 = state.slice119 | state.slice3;
		state.slice74 = state.slice25 | state.slice74;
		state.slice74 = state.slice119 ^ state.slice74;
		state.slice74 = state.slice49 | state.slice74;
		// slice119's folded value was consumed by the slice74 chain just above. It now holds
		// slice33 & slice57 for the slice81 chain.
		state.slice119 = state.slice33 & state.slice57;
		state.slice56 = state.slice119 & ~state.slice3;
		state.slice124 = state.slice57 & ~state.slice41;
		state.slice154 = state.slice124 ^ state.slice154;
		state.slice124 = state.slice3 & state.slice154;
		state.slice124 = state.slice25 | state.slice124;
		// slice138 = slice57 | slice41 is kept for three later uses: folded into slice66, into
		// slice99, and into the slice124 chain. Changing it affects all three.
		state.slice138 = state.slice57 | state.slice41;
		state.slice66 = state.slice138 ^ state.slice66;
		state.slice72 = state.slice66 ^ state.slice72;
		state.slice102 = state.slice72 ^ state.slice102;
		state.slice99 = state.slice138 ^ state.slice99;
		state.slice99 = state.slice99 & ~state.slice25;
		state.slice72 = state.slice3 & ~state.slice57;
		// slice66 is overwritten with slice57 ^ slice41 only after its folded value has gone into
		// slice72. The XOR form then feeds the slice81, slice143, slice155, slice124 and slice144
		// steps.
		state.slice66 = state.slice57 ^ state.slice41;
		state.slice81 = state.slice33 & state.slice66;
		state.slice81 = state.slice117 ^ state.slice81;
		state.slice81 = state.slice3 & ~state.slice81;
		state.slice81 = state.slice119 ^ state.slice81;
		state.slice81 = state.slice81 & ~state.slice25;
		state.slice81 = state.slice56 ^ state.slice81;
		// OR with slice49 forces the term to 1 wherever slice49 is 1, before the XOR with
		// slice102. The same OR gate appears on slice74 and slice72 in this group, while slice124
		// uses AND-NOT with slice49 instead.
		state.slice81 = state.slice49 | state.slice81;
		state.slice81 = state.slice102 ^ state.slice81;
		// First fold of this group: slice105 receives slice81. slice105 is read again much later
		// as a gate in the slice26 group.
		state.slice105 = state.slice81 ^ state.slice105;
		state.slice143 = state.slice66 ^ state.slice143;
		// slice3 is XORed directly into slice143, without any gate.
		state.slice143 = state.slice143 ^ state.slice3;
		state.slice155 = state.slice66 ^ state.slice155;
		state.slice155 = state.slice155 & ~state.slice3;
		state.slice155 = state.slice82 ^ state.slice155;
		state.slice106 = state.slice155 ^ state.slice106;
		// slice155 is reassigned three times in a row, each value consumed before the next: first
		// into slice106, then into slice99, then into the slice124 chain.
		state.slice155 = state.slice3 & state.slice66;
		state.slice155 = state.slice82 ^ state.slice155;
		state.slice99 = state.slice155 ^ state.slice99;
		state.slice155 = state.slice33 & state.slice66;
		state.slice155 = state.slice132 ^ state.slice155;
		state.slice155 = state.slice155 | state.slice3;
		state.slice155 = state.slice154 ^ state.slice155;
		state.slice124 = state.slice155 ^ state.slice124;
		state.slice124 = state.slice124 & ~state.slice49;
		state.slice124 = state.slice106 ^ state.slice124;
		// slice0 receives this group's second result. slice0 is later read as a gate in the
		// slice32 and slice24 combinations and alongside slice54 and slice62.
		state.slice0 = state.slice124 ^ state.slice0;
		state.slice124 = state.slice33 & ~state.slice66;
		state.slice124 = state.slice138 ^ state.slice124;
		state.slice124 = state.slice124 | state.slice3;
		state.slice124 = state.slice100 ^ state.slice124;
		state.slice124 = state.slice124 & ~state.slice25;
		state.slice124 = state.slice143 ^ state.slice124;
		state.slice74 = state.slice124 ^ state.slice74;
		// slice74, already a partial result, is combined with the slice124 chain, and the sum is
		// folded into slice14.
		state.slice14 = state.slice74 ^ state.slice14;
		state.slice144 = state.slice66 ^ state.slice144;
		state.slice72 = state.slice144 ^ state.slice72;
		state.slice72 = state.slice25 | state.slice72;
		state.slice72 = state.slice147 ^ state.slice72;
		state.slice72 = state.slice72 | state.slice49;
		state.slice72 = state.slice99 ^ state.slice72;
		// Last fold of the group, into slice36. slice72 is then set to slice6 | slice36 and left
		// untouched until it is combined with slice59 in the slice44 group far below, so no step
		// in between may write slice72.
		state.slice36 = state.slice72 ^ state.slice36;
		state.slice72 = state.slice6 | state.slice36;
		// slice130 and slice18 combine with old slice59 into a term folded into slice48. The
		// resulting slice48 selects bits from slice70, slice150, slice131, slice93, slice107,
		// slice111 and slice115, and is also XORed into slice149. It must keep this value until
		// its last read, in the step that combines it with slice78 and slice69.
		state.slice59 = state.slice130 | state.slice59;
		state.slice59 = state.slice18 ^ state.slice59;
		state.slice48 = state.slice59 ^ state.slice48;
		// Forms such as slice48 & X or slice48 & ~X keep only the bits where slice48 is set. Each
		// result is XORed with a partner field; for example, slice70 becomes slice123 ^ (slice70 &
		// slice48).
		state.slice70 = state.slice70 & state.slice48;
		state.slice70 = state.slice123 ^ state.slice70;
		state.slice150 = state.slice48 & ~state.slice150;
		state.slice150 = state.slice122 ^ state.slice150;
		state.slice150 = state.slice150 & ~state.slice86;
		state.slice131 = state.slice48 & ~state.slice131;
		state.slice131 = state.slice153 ^ state.slice131;
		state.slice93 = state.slice48 & ~state.slice93;
		state.slice93 = state.slice114 ^ state.slice93;
		// slice86 gates slice93 by OR and slice150 by AND-NOT. The sum lands in slice37, which
		// drives the following group.
		state.slice93 = state.slice86 | state.slice93;
		state.slice93 = state.slice70 ^ state.slice93;
		state.slice37 = state.slice93 ^ state.slice37;
		// Group driven by slice37 with slice7, slice61, slice21, slice5, slice29, slice84 and
		// slice121, finishing the helper terms from the opening group. It folds results into
		// slice2, slice34, slice52, slice62, slice22, slice4 and slice16.
		state.slice93 = state.slice37 | state.slice103;
		state.slice93 = state.slice157 ^ state.slice93;
		state.slice93 = state.slice7 & ~state.slice93;
		// slice141 from the opening group (slice88 ^ slice53) now picks up slice37. The result is
		// combined in the slice140 chain before reaching slice2.
		state.slice141 = state.slice141 ^ state.slice37;
		state.slice157 = state.slice37 & ~state.slice146;
		state.slice157 = state.slice140 ^ state.slice157;
		state.slice70 = state.slice157 & state.slice7;
		state.slice70 = state.slice157 ^ state.slice70;
		// slice61 gates by AND-NOT in the slice70 and slice98 chains and by AND in the slice93 and
		// slice139 chains.
		state.slice70 = state.slice61 & ~state.slice70;
		state.slice112 = state.slice37 | state.slice112;
		state.slice112 = state.slice77 ^ state.slice112;
		state.slice112 = state.slice7 & state.slice112;
		state.slice159 = state.slice159 & ~state.slice37;
		state.slice159 = state.slice89 ^ state.slice159;
		state.slice159 = state.slice7 & ~state.slice159;
		state.slice118 = state.slice37 & ~state.slice118;
		state.slice118 = state.slice146 ^ state.slice118;
		state.slice159 = state.slice118 ^ state.slice159;
		state.slice158 = state.slice158 & ~state.slice37;
		state.slice158 = state.slice53 ^ state.slice158;
		state.slice93 = state.slice158 ^ state.slice93;
		state.slice93 = state.slice61 & state.slice93;
		// slice140 held slice139 & slice53, so these two steps leave slice139 & (slice37 |
		// ~slice53). With slice139 = 1, slice53 = 1 and slice37 = 0, the masked term is 1 and the
		// XOR gives 0.
		state.slice140 = state.slice140 & ~state.slice37;
		state.slice140 = state.slice139 ^ state.slice140;
		state.slice140 = state.slice7 & ~state.slice140;
		state.slice140 = state.slice141 ^ state.slice140;
		state.slice93 = state.slice140 ^ state.slice93;
		// slice2 receives this group's first fold. The next steps capture combinations of the new
		// slice2 and slice135 in slice93, slice140, slice141, slice158 and slice118 for later
		// steps.
		state.slice2 = state.slice93 ^ state.slice2;
		state.slice93 = state.slice135 | state.slice2;
		state.slice140 = state.slice135 | state.slice2;
		state.slice141 = state.slice135 & ~state.slice2;
		state.slice158 = state.slice135 | state.slice2;
		// (slice2 | slice135) ^ slice135 leaves slice2 & ~slice135. With slice2 = 1 and slice135 =
		// 1 this gives 1 ^ 1 = 0.
		state.slice118 = state.slice2 | state.slice135;
		state.slice118 = state.slice135 ^ state.slice118;
		// These are the last reads of the input slice103 and of the opening term slice149 before
		// both fields are reused.
		state.slice103 = state.slice37 | state.slice103;
		state.slice103 = state.slice149 ^ state.slice103;
		state.slice67 = state.slice37 | state.slice67;
		state.slice67 = state.slice146 ^ state.slice67;
		state.slice112 = state.slice67 ^ state.slice112;
		state.slice67 = state.slice21 & ~state.slice37;
		state.slice146 = state.slice146 & ~state.slice37;
		state.slice146 = state.slice164 ^ state.slice146;
		// slice164 = slice37 | slice5 is ANDed with slice21 into both slice149 and slice89. It is
		// then narrowed to slice37 & ~slice5, since (a | b) & ~b = a & ~b. The order matters
		// because the two ANDs need the wider value.
		state.slice164 = state.slice37 | state.slice5;
		state.slice149 = state.slice21 & state.slice164;
		state.slice89 = state.slice21 & state.slice164;
		state.slice164 = state.slice164 & ~state.slice5;
		state.slice149 = state.slice164 ^ state.slice149;
		state.slice149 = state.slice29 & ~state.slice149;
		state.slice164 = state.slice21 & ~state.slice37;
		state.slice157 = state.slice21 & state.slice37;
		state.slice114 = state.slice5 & ~state.slice37;
		state.slice89 = state.slice114 ^ state.slice89;
		state.slice101 = state.slice89 ^ state.slice101;
		state.slice101 = state.slice84 & state.slice101;
		state.slice114 = state.slice21 & state.slice114;
		state.slice114 = state.slice5 ^ state.slice114;
		state.slice89 = state.slice37 & state.slice5;
		state.slice157 = state.slice89 ^ state.slice157;
		state.slice157 = state.slice29 & ~state.slice157;
		state.slice157 = state.slice114 ^ state.slice157;
		state.slice153 = state.slice21 & state.slice89;
		state.slice153 = state.slice29 & ~state.slice153;
		state.slice153 = state.slice120 ^ state.slice153;
		state.slice101 = state.slice153 ^ state.slice101;
		// slice101 is split: slice153 takes slice101 | slice121, and slice101 keeps slice121 &
		// slice101. Both are later XORed with the same slice122 term, so slice62 and slice52
		// differ only by this OR versus AND with slice121. The OR must be taken first, since the
		// AND overwrites slice101.
		state.slice153 = state.slice101 | state.slice121;
		state.slice101 = state.slice121 & state.slice101;
		state.slice120 = state.slice21 & ~state.slice89;
		state.slice120 = state.slice29 & ~state.slice120;
		state.slice122 = state.slice21 & ~state.slice89;
		state.slice122 = state.slice37 ^ state.slice122;
		state.slice96 = state.slice122 ^ state.slice96;
		state.slice96 = state.slice84 & ~state.slice96;
		state.slice164 = state.slice89 ^ state.slice164;
		state.slice122 = state.slice29 & state.slice164;
		state.slice122 = state.slice114 ^ state.slice122;
		state.slice122 = state.slice84 & ~state.slice122;
		state.slice164 = state.slice29 & state.slice164;
		state.slice89 = state.slice5 & ~state.slice89;
		state.slice67 = state.slice89 ^ state.slice67;
		state.slice164 = state.slice67 ^ state.slice164;
		state.slice164 = state.slice84 & ~state.slice164;
		state.slice164 = state.slice157 ^ state.slice164;
		state.slice89 = state.slice21 & ~state.slice89;
		state.slice89 = state.slice37 ^ state.slice89;
		state.slice149 = state.slice89 ^ state.slice149;
		state.slice96 = state.slice149 ^ state.slice96;
		// Same split on slice96 with slice121. The OR version, after XOR with slice164 and
		// slice48, becomes slice149. The AND version, after XOR with slice164, is folded into
		// slice34.
		state.slice149 = state.slice96 | state.slice121;
		state.slice149 = state.slice164 ^ state.slice149;
		state.slice149 = state.slice149 ^ state.slice48;
		// slice158 held slice135 | slice2, so this keeps only the bits of slice149 outside both.
		state.slice158 = state.slice149 & ~state.slice158;
		state.slice96 = state.slice121 & state.slice96;
		state.slice96 = state.slice164 ^ state.slice96;
		state.slice34 = state.slice96 ^ state.slice34;
		// slice118 held slice2 & ~slice135. Masking by the just-updated slice34 gives slice96 a
		// term that is used later in the slice26 group.
		state.slice96 = state.slice118 & ~state.slice34;
		state.slice120 = state.slice89 ^ state.slice120;
		state.slice122 = state.slice120 ^ state.slice122;
		state.slice101 = state.slice122 ^ state.slice101;
		state.slice52 = state.slice101 ^ state.slice52;
		state.slice153 = state.slice122 ^ state.slice153;
		state.slice62 = state.slice153 ^ state.slice62;
		// a ^ (b & ~a) equals a | b, so slice153 ends as slice0 | slice62. With slice0 = 0 and
		// slice62 = 1: 1 & ~0 = 1, then 0 ^ 1 = 1. slice122 gets the AND of the same pair.
		state.slice153 = state.slice62 & ~state.slice0;
		state.slice153 = state.slice0 ^ state.slice153;
		state.slice122 = state.slice62 & state.slice0;
		// slice88 still holds slice45 ^ slice29 from the opening group. Widened by slice37 and
		// taken through slice129, slice7 and slice146, it contributes to the fold into slice22.
		state.slice88 = state.slice37 | state.slice88;
		state.slice88 = state.slice129 ^ state.slice88;
		state.slice88 = state.slice7 & ~state.slice88;
		state.slice88 = state.slice146 ^ state.slice88;
		state.slice70 = state.slice88 ^ state.slice70;
		state.slice22 = state.slice70 ^ state.slice22;
		state.slice98 = state.slice37 | state.slice98;
		state.slice98 = state.slice77 ^ state.slice98;
		state.slice98 = state.slice7 & ~state.slice98;
		state.slice98 = state.slice104 ^ state.slice98;
		state.slice98 = state.slice61 & ~state.slice98;
		state.slice98 = state.slice112 ^ state.slice98;
		state.slice4 = state.slice98 ^ state.slice4;
		// Pairwise combinations of the new slice4 and slice20. slice98 is the AND and slice112 is
		// slice20 & ~slice4 (written as slice20 & ~slice98). slice104 and slice101 are slice4 &
		// ~slice20, slice70 is slice20 & ~slice4, slice146 is the XOR and slice129 is the OR.
		// slice77 and slice88 also mix in slice36.
		state.slice98 = state.slice4 & state.slice20;
		state.slice112 = state.slice20 & ~state.slice98;
		state.slice104 = state.slice4 & ~state.slice20;
		state.slice77 = state.slice104 & ~state.slice36;
		state.slice70 = state.slice20 & ~state.slice4;
		state.slice88 = state.slice36 & state.slice70;
		state.slice146 = state.slice4 ^ state.slice20;
		state.slice129 = state.slice20 | state.slice4;
		state.slice101 = state.slice129 & ~state.slice20;
		// Opening term slice139 (slice45 & slice29) is widened by slice37 and mixed with slice113,
		// slice7, slice103, slice61 and slice159. The result is folded into slice16, which gates
		// the slice32 combinations below.
		state.slice139 = state.slice37 | state.slice139;
		state.slice139 = state.slice113 ^ state.slice139;
		state.slice139 = state.slice139 & state.slice7;
		state.slice139 = state.slice103 ^ state.slice139;
		state.slice139 = state.slice139 & state.slice61;
		state.slice139 = state.slice159 ^ state.slice139;
		state.slice16 = state.slice139 ^ state.slice16;
		// slice48 selects from slice107 and slice111 here. slice111 and slice150 go into slice15,
		// while slice107 waits for the slice115 term before going into slice19.
		state.slice107 = state.slice48 & ~state.slice107;
		state.slice107 = state.slice13 ^ state.slice107;
		state.slice107 = state.slice86 | state.slice107;
		state.slice111 = state.slice48 & state.slice111;
		state.slice111 = state.slice110 ^ state.slice111;
		state.slice150 = state.slice111 ^ state.slice150;
		state.slice15 = state.slice150 ^ state.slice15;
		// Group driven by slice15 with slice61, slice39, slice31, slice23 and slice7. Its results
		// fold into slice71, slice136, slice79, slice160, slice32, slice50, slice28 and slice54.
		state.slice150 = state.slice15 ^ state.slice39;
		state.slice111 = state.slice150 & state.slice31;
		state.slice111 = state.slice151 ^ state.slice111;
		state.slice71 = state.slice111 ^ state.slice71;
		state.slice111 = state.slice15 & ~state.slice61;
		state.slice151 = state.slice61 | state.slice111;
		state.slice151 = state.slice151 & ~state.slice39;
		state.slice110 = state.slice111 & ~state.slice39;
		state.slice110 = state.slice111 ^ state.slice110;
		state.slice110 = state.slice110 & state.slice31;
		// slice111 (slice15 & ~slice61) feeds slice151, slice110 and slice13 before being widened
		// with slice39, so these reads must stay ahead of that OR.
		state.slice13 = state.slice111 ^ state.slice39;
		state.slice13 = state.slice31 & state.slice13;
		state.slice111 = state.slice39 | state.slice111;
		state.slice139 = state.slice15 ^ state.slice61;
		state.slice136 = state.slice139 ^ state.slice136;
		// slice159 is computed as slice15 & ~slice39 twice. The first copy goes into slice68, and
		// the second starts a separate slice159 chain.
		state.slice159 = state.slice15 & ~state.slice39;
		state.slice68 = state.slice159 ^ state.slice68;
		state.slice68 = state.slice68 & ~state.slice23;
		state.slice159 = state.slice15 & ~state.slice39;
		state.slice159 = state.slice139 ^ state.slice159;
		state.slice159 = state.slice159 & state.slice31;
		state.slice159 = state.slice151 ^ state.slice159;
		state.slice159 = state.slice23 | state.slice159;
		state.slice151 = state.slice15 | state.slice61;
		state.slice103 = state.slice31 & ~state.slice151;
		state.slice103 = state.slice150 ^ state.slice103;
		state.slice79 = state.slice103 ^ state.slice79;
		state.slice151 = state.slice39 | state.slice151;
		state.slice151 = state.slice15 ^ state.slice151;
		// slice103 = slice61 & ~slice15, and slice150 starts from slice61 & ~slice103, which
		// equals slice61 & slice15.
		state.slice103 = state.slice61 & ~state.slice15;
		state.slice150 = state.slice61 & ~state.slice103;
		state.slice150 = state.slice39 | state.slice150;
		state.slice150 = state.slice103 ^ state.slice150;
		state.slice150 = state.slice31 & state.slice150;
		state.slice150 = state.slice139 ^ state.slice150;
		state.slice160 = state.slice150 ^ state.slice160;
		state.slice76 = state.slice103 ^ state.slice76;
		state.slice76 = state.slice76 & ~state.slice23;
		state.slice76 = state.slice110 ^ state.slice76;
		state.slice76 = state.slice7 & ~state.slice76;
		state.slice76 = state.slice79 ^ state.slice76;
		// slice32 is folded here. The following steps store its combinations with slice16 and
		// slice0 for the slice24 group, among them slice76 = slice32 & ~slice16, slice79 = slice32
		// & slice16, slice120 = slice16 & ~slice32, slice89 = slice16 | slice32 and slice164 =
		// slice16 ^ slice32.
		state.slice32 = state.slice76 ^ state.slice32;
		state.slice76 = state.slice32 & ~state.slice16;
		state.slice79 = state.slice32 & ~state.slice76;
		state.slice110 = state.slice0 | state.slice32;
		state.slice150 = state.slice32 & state.slice16;
		state.slice139 = state.slice150 & state.slice0;
		state.slice113 = state.slice16 | state.slice32;
		state.slice120 = state.slice16 & ~state.slice32;
		state.slice89 = state.slice120 | state.slice32;
		state.slice164 = state.slice16 ^ state.slice32;
		state.slice157 = state.slice0 | state.slice164;
		// slice103 (still slice61 & ~slice15) is widened by slice39 and combined with slice13.
		// That term reaches slice50 through slice142 and slice160.
		state.slice103 = state.slice39 | state.slice103;
		state.slice13 = state.slice103 ^ state.slice13;
		state.slice142 = state.slice13 ^ state.slice142;
		state.slice142 = state.slice7 & state.slice142;
		state.slice142 = state.slice160 ^ state.slice142;
		state.slice50 = state.slice142 ^ state.slice50;
		state.slice142 = state.slice15 & state.slice61;
		state.slice111 = state.slice142 ^ state.slice111;
		state.slice111 = state.slice31 | state.slice111;
		state.slice111 = state.slice128 ^ state.slice111;
		state.slice94 = state.slice111 ^ state.slice94;
		state.slice94 = state.slice94 & state.slice7;
		state.slice94 = state.slice71 ^ state.slice94;
		// slice28 is folded here. The steps after it record combinations with slice6 and slice36
		// for the slice44 group; slice160 and slice128 both become slice6 & ~slice28 & ~slice36.
		state.slice28 = state.slice94 ^ state.slice28;
		state.slice94 = state.slice28 | state.slice6;
		state.slice94 = state.slice36 & ~state.slice94;
		state.slice71 = state.slice28 | state.slice36;
		state.slice111 = state.slice28 | state.slice6;
		state.slice128 = state.slice6 & ~state.slice28;
		state.slice160 = state.slice128 & ~state.slice36;
		state.slice128 = state.slice128 & ~state.slice36;
		state.slice13 = state.slice6 & ~state.slice28;
		// slice142 still holds slice15 & slice61. Masking out slice39 and then splitting by
		// slice31 (AND into slice103, AND-NOT into slice142) yields two terms that both end in
		// slice54.
		state.slice142 = state.slice142 & ~state.slice39;
		state.slice103 = state.slice142 & state.slice31;
		state.slice103 = state.slice136 ^ state.slice103;
		state.slice68 = state.slice103 ^ state.slice68;
		state.slice68 = state.slice7 & ~state.slice68;
		state.slice142 = state.slice31 & ~state.slice142;
		state.slice142 = state.slice151 ^ state.slice142;
		state.slice159 = state.slice142 ^ state.slice159;
		state.slice68 = state.slice159 ^ state.slice68;
		state.slice54 = state.slice68 ^ state.slice54;
		// slice68 is reused for slice54 & ~slice0 right after its fold into slice54.
		state.slice68 = state.slice54 & ~state.slice0;
		// Last slice48 selection before the slice1 step: slice115 feeds slice107, whose sum is
		// folded into slice19.
		state.slice115 = state.slice48 & ~state.slice115;
		state.slice115 = state.slice95 ^ state.slice115;
		state.slice107 = state.slice115 ^ state.slice107;
		state.slice19 = state.slice107 ^ state.slice19;
		// Group driven by slice19 with slice3, slice11, slice57, slice27, slice35, slice91,
		// slice92, slice116, slice125 and slice134. Its results fold into slice108, slice126,
		// slice161, slice75, slice42, slice38 and slice24.
		state.slice107 = state.slice3 & ~state.slice19;
		state.slice107 = state.slice134 ^ state.slice107;
		state.slice107 = state.slice107 & ~state.slice11;
		state.slice162 = state.slice19 | state.slice162;
		state.slice162 = state.slice91 ^ state.slice162;
		// slice11 is XORed into slice162 directly. Elsewhere in this group slice11 acts as a gate
		// by AND, OR or AND-NOT.
		state.slice162 = state.slice162 ^ state.slice11;
		state.slice115 = state.slice92 & ~state.slice19;
		state.slice115 = state.slice116 ^ state.slice115;
		state.slice95 = state.slice19 | state.slice91;
		state.slice95 = state.slice3 ^ state.slice95;
		state.slice108 = state.slice95 ^ state.slice108;
		state.slice95 = state.slice35 & ~state.slice19;
		state.slice95 = state.slice92 ^ state.slice95;
		state.slice95 = state.slice95 & state.slice11;
		state.slice159 = state.slice19 | state.slice35;
		state.slice159 = state.slice91 ^ state.slice159;
		state.slice159 = state.slice11 | state.slice159;
		state.slice142 = state.slice19 | state.slice35;
		state.slice151 = state.slice116 ^ state.slice19;
		state.slice151 = state.slice11 & ~state.slice151;
		state.slice151 = state.slice142 ^ state.slice151;
		state.slice151 = state.slice57 | state.slice151;
		state.slice142 = state.slice3 & ~state.slice19;
		state.slice142 = state.slice11 | state.slice142;
		// slice134 ^ (slice134 & ~slice19) equals slice134 & slice19. This slice103 value enters
		// slice126, slice107, slice95 and slice161 before slice103 is reused as slice11 | slice19.
		state.slice103 = state.slice134 & ~state.slice19;
		state.slice103 = state.slice134 ^ state.slice103;
		state.slice126 = state.slice103 ^ state.slice126;
		state.slice126 = state.slice57 | state.slice126;
		state.slice107 = state.slice103 ^ state.slice107;
		state.slice107 = state.slice57 | state.slice107;
		state.slice95 = state.slice103 ^ state.slice95;
		state.slice95 = state.slice95 & ~state.slice57;
		state.slice95 = state.slice19 ^ state.slice95;
		state.slice95 = state.slice27 & ~state.slice95;
		state.slice161 = state.slice103 ^ state.slice161;
		state.slice103 = state.slice11 | state.slice19;
		state.slice151 = state.slice103 ^ state.slice151;
		state.slice151 = state.slice27 & ~state.slice151;
		state.slice103 = state.slice116 & ~state.slice19;
		state.slice103 = state.slice35 ^ state.slice103;
		state.slice103 = state.slice103 & state.slice11;
		state.slice103 = state.slice35 ^ state.slice103;
		state.slice103 = state.slice57 | state.slice103;
		state.slice136 = state.slice19 | state.slice91;
		state.slice134 = state.slice134 & ~state.slice19;
		state.slice134 = state.slice92 ^ state.slice134;
		state.slice75 = state.slice134 ^ state.slice75;
		state.slice75 = state.slice75 & ~state.slice57;
		state.slice75 = state.slice162 ^ state.slice75;
		state.slice162 = state.slice125 & ~state.slice19;
		state.slice162 = state.slice3 ^ state.slice162;
		state.slice162 = state.slice162 & state.slice11;
		state.slice162 = state.slice136 ^ state.slice162;
		state.slice126 = state.slice162 ^ state.slice126;
		// slice116 and slice91 are overwritten here after their input values were read in the
		// preceding steps. slice91 now carries the term that reaches slice42.
		state.slice116 = state.slice116 & ~state.slice19;
		state.slice116 = state.slice91 ^ state.slice116;
		state.slice91 = state.slice11 & ~state.slice116;
		state.slice91 = state.slice115 ^ state.slice91;
		state.slice103 = state.slice91 ^ state.slice103;
		state.slice151 = state.slice103 ^ state.slice151;
		state.slice42 = state.slice151 ^ state.slice42;
		state.slice142 = state.slice116 ^ state.slice142;
		state.slice107 = state.slice142 ^ state.slice107;
		state.slice95 = state.slice107 ^ state.slice95;
		state.slice38 = state.slice95 ^ state.slice38;
		// slice163 is left holding slice125 ^ (slice19 | old slice163), which is read again when
		// slice87 is formed.
		state.slice163 = state.slice19 | state.slice163;
		state.slice163 = state.slice125 ^ state.slice163;
		state.slice159 = state.slice163 ^ state.slice159;
		state.slice159 = state.slice159 & ~state.slice57;
		state.slice159 = state.slice161 ^ state.slice159;
		state.slice159 = state.slice27 & ~state.slice159;
		state.slice159 = state.slice126 ^ state.slice159;
		state.slice24 = state.slice159 ^ state.slice24;
		// Group driven by slice24 with slice2, slice135, slice149, slice32, slice16 and slice0.
		// Its results are not XORed into any input field here. Instead it leaves paired terms in
		// slice93, slice159, slice89, slice95, slice107, slice136, slice140, slice158, slice151,
		// slice157, slice76, slice120, slice161 and slice164, which slice40 and slice8 later
		// select between.
		state.slice159 = state.slice2 | state.slice24;
		state.slice93 = state.slice159 ^ state.slice93;
		state.slice158 = state.slice93 ^ state.slice158;
		state.slice158 = state.slice32 & ~state.slice158;
		state.slice159 = state.slice135 | state.slice159;
		state.slice159 = state.slice149 | state.slice159;
		state.slice89 = state.slice24 & state.slice89;
		state.slice89 = state.slice32 ^ state.slice89;
		state.slice126 = state.slice135 | state.slice24;
		state.slice161 = state.slice24 & state.slice120;
		// slice125 = slice2 ^ slice24. slice107, slice142 and slice116 derive from it with
		// slice135 and are reused in several of the pairs.
		state.slice125 = state.slice2 ^ state.slice24;
		state.slice95 = state.slice149 | state.slice125;
		state.slice107 = state.slice125 & ~state.slice135;
		state.slice107 = state.slice2 ^ state.slice107;
		state.slice142 = state.slice125 ^ state.slice135;
		state.slice116 = state.slice125 & ~state.slice135;
		state.slice151 = state.slice24 & state.slice32;
		state.slice151 = state.slice0 | state.slice151;
		state.slice151 = state.slice89 ^ state.slice151;
		// slice89 is reused as slice2 & ~slice24 only after its earlier value has been consumed by
		// slice151. That earlier value was slice16 | slice32, masked by slice24 and XORed with
		// slice32.
		state.slice89 = state.slice2 & ~state.slice24;
		state.slice103 = state.slice89 & ~state.slice135;
		state.slice103 = state.slice103 & ~state.slice149;
		state.slice159 = state.slice89 ^ state.slice159;
		state.slice159 = state.slice32 & ~state.slice159;
		state.slice91 = state.slice89 | state.slice24;
		state.slice115 = state.slice91 ^ state.slice135;
		state.slice103 = state.slice115 ^ state.slice103;
		state.slice89 = state.slice89 & ~state.slice149;
		state.slice89 = state.slice93 ^ state.slice89;
		state.slice89 = state.slice32 & state.slice89;
		state.slice89 = state.slice103 ^ state.slice89;
		// slice103 = slice24 & slice2 starts three chains (slice93, slice115/slice95, and slice103
		// itself). Each is combined with slice149 at a different point.
		state.slice103 = state.slice24 & state.slice2;
		state.slice93 = state.slice103 & ~state.slice149;
		state.slice93 = state.slice107 ^ state.slice93;
		state.slice93 = state.slice32 & ~state.slice93;
		state.slice115 = state.slice103 & ~state.slice135;
		state.slice115 = state.slice103 ^ state.slice115;
		state.slice95 = state.slice115 ^ state.slice95;
		state.slice95 = state.slice32 & ~state.slice95;
		state.slice115 = state.slice115 & ~state.slice149;
		state.slice115 = state.slice126 ^ state.slice115;
		state.slice93 = state.slice115 ^ state.slice93;
		state.slice103 = state.slice149 | state.slice103;
		state.slice103 = state.slice142 ^ state.slice103;
		state.slice159 = state.slice103 ^ state.slice159;
		state.slice103 = state.slice164 ^ state.slice24;
		state.slice142 = state.slice24 & ~state.slice120;
		state.slice142 = state.slice150 ^ state.slice142;
		state.slice115 = state.slice24 & state.slice150;
		state.slice157 = state.slice115 ^ state.slice157;
		state.slice115 = state.slice24 & ~state.slice135;
		state.slice140 = state.slice24 ^ state.slice140;
		state.slice126 = state.slice149 & ~state.slice140;
		state.slice126 = state.slice107 ^ state.slice126;
		state.slice95 = state.slice126 ^ state.slice95;
		state.slice126 = state.slice24 & ~state.slice164;
		state.slice126 = state.slice164 ^ state.slice126;
		state.slice113 = state.slice24 & ~state.slice113;
		state.slice113 = state.slice120 ^ state.slice113;
		// slice107 = slice24 & ~slice2, so slice162 = slice24 & ~slice107 equals slice24 & slice2.
		// With slice24 = 1 and slice2 = 0: slice107 = 1 and slice162 = 0.
		state.slice107 = state.slice24 & ~state.slice2;
		state.slice162 = state.slice24 & ~state.slice107;
		state.slice136 = state.slice135 | state.slice162;
		state.slice136 = state.slice125 ^ state.slice136;
		state.slice136 = state.slice136 & ~state.slice149;
		state.slice136 = state.slice140 ^ state.slice136;
		state.slice158 = state.slice136 ^ state.slice158;
		state.slice116 = state.slice162 ^ state.slice116;
		state.slice115 = state.slice162 ^ state.slice115;
		state.slice162 = state.slice107 & ~state.slice135;
		state.slice162 = state.slice107 ^ state.slice162;
		state.slice136 = state.slice32 & ~state.slice162;
		state.slice140 = state.slice135 | state.slice107;
		state.slice140 = state.slice107 ^ state.slice140;
		state.slice140 = state.slice149 & ~state.slice140;
		state.slice140 = state.slice125 ^ state.slice140;
		state.slice136 = state.slice140 ^ state.slice136;
		state.slice140 = state.slice149 | state.slice107;
		state.slice140 = state.slice115 ^ state.slice140;
		state.slice140 = state.slice32 & state.slice140;
		state.slice140 = state.slice162 ^ state.slice140;
		state.slice107 = state.slice135 | state.slice107;
		state.slice107 = state.slice91 ^ state.slice107;
		state.slice107 = state.slice149 | state.slice107;
		state.slice107 = state.slice116 ^ state.slice107;
		// slice32 is XORed in directly, completing the slice107 term that slice40 later pairs with
		// slice95.
		state.slice107 = state.slice107 ^ state.slice32;
		// From here the stored slice32/slice16 combinations are mixed with slice24 and gated by
		// slice0 to build the terms that slice8 will select.
		state.slice116 = state.slice24 & ~state.slice76;
		state.slice116 = state.slice79 ^ state.slice116;
		state.slice91 = state.slice0 | state.slice116;
		state.slice91 = state.slice113 ^ state.slice91;
		state.slice116 = state.slice0 | state.slice116;
		state.slice116 = state.slice76 ^ state.slice116;
		state.slice113 = state.slice24 & ~state.slice32;
		state.slice113 = state.slice120 ^ state.slice113;
		state.slice113 = state.slice0 | state.slice113;
		state.slice113 = state.slice142 ^ state.slice113;
		state.slice79 = state.slice24 & ~state.slice79;
		state.slice79 = state.slice164 ^ state.slice79;
		state.slice79 = state.slice0 | state.slice79;
		state.slice79 = state.slice161 ^ state.slice79;
		state.slice161 = state.slice24 & ~state.slice32;
		state.slice161 = state.slice32 ^ state.slice161;
		state.slice164 = state.slice161 & ~state.slice0;
		state.slice164 = state.slice24 ^ state.slice164;
		state.slice161 = state.slice0 | state.slice161;
		state.slice76 = state.slice24 & state.slice76;
		state.slice76 = state.slice32 ^ state.slice76;
		state.slice161 = state.slice76 ^ state.slice161;
		state.slice142 = state.slice0 | state.slice76;
		state.slice142 = state.slice103 ^ state.slice142;
		state.slice120 = state.slice24 & ~state.slice32;
		state.slice120 = state.slice0 | state.slice120;
		state.slice120 = state.slice126 ^ state.slice120;
		// slice150 (still slice32 & slice16) is narrowed by slice24, XORed with slice16 and gated
		// by slice0. It is then paired with slice103 (slice164 ^ slice24) for the slice110 term.
		state.slice150 = state.slice24 & state.slice150;
		state.slice150 = state.slice16 ^ state.slice150;
		state.slice150 = state.slice0 & state.slice150;
		state.slice150 = state.slice103 ^ state.slice150;
		// slice163 from the slice19 group and old slice87 are combined with slice57, slice108,
		// slice27 and slice75, and the result is folded into slice44.
		state.slice87 = state.slice163 ^ state.slice87;
		state.slice87 = state.slice57 | state.slice87;
		state.slice87 = state.slice108 ^ state.slice87;
		state.slice87 = state.slice87 & state.slice27;
		state.slice87 = state.slice75 ^ state.slice87;
		state.slice44 = state.slice87 ^ state.slice44;
		// Group driven by slice44 with slice6, slice28 and slice36. It prepares terms that slice60
		// selects between once slice60 is known, among them slice71, slice108, slice134, slice115,
		// slice163, slice92, slice125, slice59, slice126, slice72, slice123, slice160, slice114
		// and slice128.
		state.slice87 = state.slice44 & ~state.slice6;
		state.slice75 = state.slice6 & ~state.slice44;
		// slice75 ^ (slice75 & ~slice28) equals slice75 & slice28, here slice6 & ~slice44 &
		// slice28.
		state.slice108 = state.slice75 & ~state.slice28;
		state.slice108 = state.slice75 ^ state.slice108;
		state.slice108 = state.slice108 & ~state.slice36;
		state.slice75 = state.slice75 & ~state.slice28;
		state.slice75 = state.slice87 ^ state.slice75;
		// slice163 and slice75 receive the same value, slice75 & ~slice36, and then diverge:
		// slice163 is XORed with slice87 and slice75 with slice111.
		state.slice163 = state.slice75 & ~state.slice36;
		state.slice75 = state.slice75 & ~state.slice36;
		state.slice103 = state.slice44 ^ state.slice6;
		state.slice126 = state.slice103 & ~state.slice28;
		state.slice162 = state.slice44 & state.slice6;
		state.slice115 = state.slice6 & ~state.slice162;
		state.slice71 = state.slice115 ^ state.slice71;
		state.slice125 = state.slice28 | state.slice115;
		state.slice125 = state.slice87 ^ state.slice125;
		state.slice125 = state.slice125 ^ state.slice36;
		state.slice111 = state.slice115 ^ state.slice111;
		state.slice134 = state.slice111 & ~state.slice36;
		state.slice75 = state.slice111 ^ state.slice75;
		state.slice13 = state.slice162 ^ state.slice13;
		state.slice160 = state.slice13 ^ state.slice160;
		state.slice92 = state.slice162 & ~state.slice28;
		state.slice92 = state.slice92 & ~state.slice36;
		state.slice92 = state.slice115 ^ state.slice92;
		// slice115 is reused as slice28 | slice162 only after its earlier value (slice6 &
		// ~slice162) has fed slice71, slice125, slice111 and slice92.
		state.slice115 = state.slice28 | state.slice162;
		state.slice67 = state.slice6 | state.slice44;
		state.slice114 = state.slice67 & ~state.slice28;
		state.slice123 = state.slice28 | state.slice67;
		state.slice123 = state.slice67 ^ state.slice123;
		state.slice123 = state.slice123 ^ state.slice36;
		state.slice59 = state.slice28 | state.slice67;
		state.slice59 = state.slice87 ^ state.slice59;
		// slice72 still holds slice6 | slice36 from the slice57 group; this is where that value is
		// finally consumed.
		state.slice72 = state.slice59 ^ state.slice72;
		state.slice59 = state.slice67 & ~state.slice28;
		state.slice59 = state.slice162 ^ state.slice59;
		state.slice59 = state.slice59 & ~state.slice36;
		state.slice87 = state.slice67 & ~state.slice6;
		state.slice163 = state.slice87 ^ state.slice163;
		state.slice126 = state.slice87 ^ state.slice126;
		state.slice128 = state.slice126 ^ state.slice128;
		state.slice126 = state.slice36 & ~state.slice126;
		state.slice126 = state.slice111 ^ state.slice126;
		state.slice111 = state.slice28 | state.slice87;
		state.slice111 = state.slice162 ^ state.slice111;
		state.slice134 = state.slice111 ^ state.slice134;
		state.slice114 = state.slice87 ^ state.slice114;
		state.slice114 = state.slice36 | state.slice114;
		state.slice114 = state.slice13 ^ state.slice114;
		state.slice67 = state.slice28 | state.slice67;
		state.slice67 = state.slice103 ^ state.slice67;
		state.slice59 = state.slice67 ^ state.slice59;
		// Last use of slice48's masked value: slice78 gates it and slice69 is XORed in. The
		// result, ORed with slice86 and XORed with slice131, is folded into slice1, and slice48 is
		// then free for reuse.
		state.slice48 = state.slice78 & state.slice48;
		state.slice48 = state.slice69 ^ state.slice48;
		state.slice86 = state.slice48 | state.slice86;
		state.slice86 = state.slice131 ^ state.slice86;
		state.slice1 = state.slice86 ^ state.slice1;
		// Group driven by slice1 with slice17, slice25, slice33, slice9 and slice63. It prepares
		// terms that reach slice40 (through slice133 and slice85) and slice26 (through slice73 and
		// slice131).
		state.slice86 = state.slice17 & state.slice1;
		state.slice131 = state.slice17 & ~state.slice86;
		state.slice131 = state.slice25 | state.slice131;
		state.slice131 = state.slice33 & state.slice131;
		state.slice73 = state.slice86 ^ state.slice73;
		state.slice73 = state.slice33 & ~state.slice73;
		state.slice133 = state.slice73 ^ state.slice133;
		state.slice133 = state.slice63 | state.slice133;
		state.slice73 = state.slice86 & ~state.slice25;
		state.slice73 = state.slice86 ^ state.slice73;
		state.slice86 = state.slice33 & state.slice73;
		state.slice73 = state.slice33 & ~state.slice73;
		// slice48 = slice1 ^ slice17. slice69 keeps slice25 | slice48, and slice78 becomes
		// (slice25 | slice48) ^ slice48, which equals slice25 & ~slice48.
		state.slice48 = state.slice1 ^ state.slice17;
		state.slice69 = state.slice25 | state.slice48;
		state.slice78 = state.slice25 | state.slice48;
		state.slice78 = state.slice48 ^ state.slice78;
		state.slice78 = state.slice33 & ~state.slice78;
		// slice48 ^ (slice48 & ~slice25) equals slice48 & slice25.
		state.slice67 = state.slice48 & ~state.slice25;
		state.slice67 = state.slice48 ^ state.slice67;
		state.slice86 = state.slice67 ^ state.slice86;
		state.slice131 = state.slice67 ^ state.slice131;
		state.slice85 = state.slice48 ^ state.slice85;
		state.slice78 = state.slice85 ^ state.slice78;
		state.slice78 = state.slice9 | state.slice78;
		state.slice78 = state.slice131 ^ state.slice78;
		state.slice78 = state.slice63 | state.slice78;
		state.slice131 = state.slice33 & state.slice85;
		state.slice85 = state.slice85 & ~state.slice33;
		state.slice48 = state.slice25 | state.slice48;
		state.slice48 = state.slice1 ^ state.slice48;
		state.slice67 = state.slice1 & ~state.slice17;
		state.slice67 = state.slice67 ^ state.slice25;
		state.slice85 = state.slice67 ^ state.slice85;
		state.slice103 = state.slice25 | state.slice1;
		state.slice103 = state.slice33 & ~state.slice103;
		state.slice103 = state.slice48 ^ state.slice103;
		state.slice103 = state.slice103 & ~state.slice9;
		state.slice48 = state.slice1 | state.slice17;
		state.slice13 = state.slice33 & state.slice48;
		state.slice13 = state.slice67 ^ state.slice13;
		state.slice103 = state.slice13 ^ state.slice103;
		state.slice48 = state.slice48 & ~state.slice17;
		state.slice131 = state.slice48 ^ state.slice131;
		state.slice131 = state.slice9 | state.slice131;
		state.slice131 = state.slice86 ^ state.slice131;
		state.slice131 = state.slice63 & state.slice131;
		// slice1 now gates old slice65, old slice127, old slice137 and old slice64 in turn, by OR
		// for the first three and by AND-NOT for the last. Each result is XORed with a partner
		// (slice97, slice80, slice152, slice145) and folded into slice60, slice10, slice8 and
		// slice58 respectively.
		state.slice65 = state.slice1 | state.slice65;
		state.slice65 = state.slice97 ^ state.slice65;
		state.slice60 = state.slice65 ^ state.slice60;
		// Group driven by slice60 with slice22, slice38 and slice52. slice60 selects between the
		// terms the slice44 group left, and the results fold into slice3, slice23 and slice5.
		// slice115 ends XORed with slice17 for the slice40 and slice134 steps.
		state.slice65 = state.slice38 | state.slice60;
		state.slice128 = state.slice60 & ~state.slice128;
		state.slice128 = state.slice75 ^ state.slice128;
		state.slice71 = state.slice60 & state.slice71;
		state.slice71 = state.slice108 ^ state.slice71;
		// slice52 gates by OR in the slice71, slice115 and slice72 chains and by AND-NOT in the
		// slice160 chain.
		state.slice71 = state.slice71 | state.slice52;
		state.slice108 = state.slice60 & ~state.slice22;
		state.slice75 = state.slice22 | state.slice108;
		state.slice94 = state.slice60 & ~state.slice94;
		state.slice94 = state.slice134 ^ state.slice94;
		state.slice115 = state.slice60 & ~state.slice115;
		state.slice115 = state.slice163 ^ state.slice115;
		state.slice115 = state.slice52 | state.slice115;
		state.slice163 = state.slice22 | state.slice60;
		state.slice92 = state.slice60 & state.slice92;
		state.slice92 = state.slice125 ^ state.slice92;
		state.slice71 = state.slice92 ^ state.slice71;
		state.slice3 = state.slice71 ^ state.slice3;
		state.slice59 = state.slice60 & ~state.slice59;
		state.slice59 = state.slice126 ^ state.slice59;
		state.slice115 = state.slice59 ^ state.slice115;
		state.slice115 = state.slice115 ^ state.slice17;
		// With the steps just above, these form pairwise slice60/slice22 combinations. slice59 is
		// the AND and slice126 is slice22 & ~slice60; slice92 = slice22 & ~slice126 equals the
		// AND. slice108 is slice60 & ~slice22, slice75 and slice163 are the OR, and slice160 below
		// is the XOR.
		state.slice59 = state.slice60 & state.slice22;
		state.slice126 = state.slice22 & ~state.slice60;
		state.slice71 = state.slice38 & ~state.slice126;
		state.slice92 = state.slice22 & ~state.slice126;
		state.slice72 = state.slice60 & state.slice72;
		state.slice72 = state.slice123 ^ state.slice72;
		state.slice72 = state.slice52 | state.slice72;
		state.slice72 = state.slice94 ^ state.slice72;
		state.slice23 = state.slice72 ^ state.slice23;
		state.slice160 = state.slice60 & state.slice160;
		state.slice160 = state.slice114 ^ state.slice160;
		state.slice160 = state.slice160 & ~state.slice52;
		state.slice160 = state.slice128 ^ state.slice160;
		state.slice5 = state.slice160 ^ state.slice5;
		state.slice160 = state.slice60 ^ state.slice22;
		state.slice127 = state.slice1 | state.slice127;
		state.slice127 = state.slice80 ^ state.slice127;
		state.slice10 = state.slice127 ^ state.slice10;
		// slice127 = slice17 ^ (slice1 & ~slice25) is XORed into slice73. slice127 is then reused
		// as (slice25 | slice1) ^ slice1, which is slice25 & ~slice1, for the slice80 and slice116
		// steps.
		state.slice127 = state.slice1 & ~state.slice25;
		state.slice127 = state.slice17 ^ state.slice127;
		state.slice73 = state.slice127 ^ state.slice73;
		state.slice127 = state.slice25 | state.slice1;
		state.slice127 = state.slice1 ^ state.slice127;
		state.slice80 = state.slice33 & ~state.slice127;
		state.slice80 = state.slice69 ^ state.slice80;
		state.slice80 = state.slice9 | state.slice80;
		state.slice137 = state.slice1 | state.slice137;
		state.slice137 = state.slice152 ^ state.slice137;
		state.slice8 = state.slice137 ^ state.slice8;
		// slice8 now selects within each pair left by the slice24 group: slice8 & P (or & ~P) is
		// XORed with Q. slice62 then gates the result by AND, OR or AND-NOT before it reaches
		// slice41, slice27, slice31 or slice84.
		state.slice151 = state.slice8 & state.slice151;
		state.slice151 = state.slice116 ^ state.slice151;
		state.slice151 = state.slice62 & state.slice151;
		state.slice157 = state.slice8 & state.slice157;
		state.slice157 = state.slice79 ^ state.slice157;
		state.slice157 = state.slice157 | state.slice62;
		state.slice76 = state.slice8 & state.slice76;
		state.slice76 = state.slice139 ^ state.slice76;
		state.slice76 = state.slice62 | state.slice76;
		state.slice120 = state.slice8 & state.slice120;
		state.slice120 = state.slice91 ^ state.slice120;
		state.slice120 = state.slice120 & ~state.slice62;
		state.slice161 = state.slice8 & state.slice161;
		state.slice161 = state.slice113 ^ state.slice161;
		state.slice76 = state.slice161 ^ state.slice76;
		state.slice41 = state.slice76 ^ state.slice41;
		// The slice164 term built here enters two folds: slice157 toward slice27 and slice151
		// toward slice31. Altering it changes both outputs together.
		state.slice164 = state.slice8 & ~state.slice164;
		state.slice164 = state.slice142 ^ state.slice164;
		state.slice157 = state.slice164 ^ state.slice157;
		state.slice27 = state.slice157 ^ state.slice27;
		// Combinations of the new slice27 and slice5: slice157 = slice5 ^ (slice5 & ~slice27),
		// which is slice5 & slice27. slice142 is the OR, slice76 the XOR, and slice161 is slice5 &
		// ~slice27.
		state.slice157 = state.slice5 & ~state.slice27;
		state.slice157 = state.slice5 ^ state.slice157;
		state.slice142 = state.slice27 | state.slice5;
		state.slice76 = state.slice5 ^ state.slice27;
		state.slice161 = state.slice5 & ~state.slice27;
		state.slice151 = state.slice164 ^ state.slice151;
		state.slice31 = state.slice151 ^ state.slice31;
		state.slice110 = state.slice8 & state.slice110;
		state.slice110 = state.slice150 ^ state.slice110;
		state.slice120 = state.slice110 ^ state.slice120;
		state.slice84 = state.slice120 ^ state.slice84;
		// slice120 and slice110 are reused for slice5 | slice84 and slice5 & ~slice84 right after
		// their fold into slice84.
		state.slice120 = state.slice5 | state.slice84;
		state.slice110 = state.slice5 & ~state.slice84;
		state.slice64 = state.slice64 & ~state.slice1;
		state.slice64 = state.slice145 ^ state.slice64;
		state.slice58 = state.slice64 ^ state.slice58;
		// Combinations of the new slice58 with slice42, slice34 and slice50 for the slice26 group.
		// slice91 = slice58 & ~slice34, so slice139 = slice58 & ~slice91 equals slice58 & slice34.
		// slice164 = slice58 | (slice34 & ~slice58) equals slice58 | slice34, the same as
		// slice113.
		state.slice64 = state.slice42 & state.slice58;
		state.slice145 = state.slice34 ^ state.slice58;
		state.slice150 = state.slice42 & state.slice145;
		state.slice151 = state.slice34 & ~state.slice58;
		state.slice164 = state.slice58 | state.slice151;
		state.slice113 = state.slice34 | state.slice58;
		state.slice91 = state.slice58 & ~state.slice34;
		state.slice139 = state.slice58 & ~state.slice91;
		state.slice79 = state.slice50 & ~state.slice91;
		// slice116 = slice1 & ~slice25 is combined with slice33 and slice9, then with slice85 and
		// slice133, and the result is folded into slice40. slice116 is then reused with slice33
		// and slice127 for the slice26 fold.
		state.slice116 = state.slice1 & ~state.slice25;
		state.slice137 = state.slice116 & ~state.slice33;
		state.slice137 = state.slice9 | state.slice137;
		state.slice137 = state.slice85 ^ state.slice137;
		state.slice133 = state.slice137 ^ state.slice133;
		state.slice40 = state.slice133 ^ state.slice40;
		// slice40 now selects within the pairs from the slice24 group, and its results reach
		// slice15, slice37 and slice19. slice89 additionally gets slice1 XORed in and is ANDed
		// with slice115 into slice158.
		state.slice140 = state.slice40 & ~state.slice140;
		state.slice140 = state.slice136 ^ state.slice140;
		state.slice15 = state.slice140 ^ state.slice15;
		state.slice140 = state.slice15 & ~state.slice23;
		state.slice136 = state.slice31 | state.slice15;
		state.slice133 = state.slice15 & state.slice23;
		state.slice89 = state.slice40 & ~state.slice89;
		state.slice89 = state.slice158 ^ state.slice89;
		state.slice89 = state.slice89 ^ state.slice1;
		state.slice158 = state.slice89 & state.slice115;
		state.slice95 = state.slice40 & ~state.slice95;
		state.slice95 = state.slice107 ^ state.slice95;
		// slice37 changes here, after the slice37 group has finished with it. The new value is
		// combined with slice5 for the slice21 combinations below.
		state.slice37 = state.slice95 ^ state.slice37;
		state.slice95 = state.slice37 & ~state.slice5;
		state.slice107 = state.slice5 | state.slice37;
		state.slice93 = state.slice40 & state.slice93;
		state.slice93 = state.slice159 ^ state.slice93;
		state.slice19 = state.slice93 ^ state.slice19;
		state.slice93 = state.slice19 & ~state.slice27;
		state.slice159 = state.slice27 | state.slice19;
		state.slice116 = state.slice33 & state.slice116;
		state.slice116 = state.slice127 ^ state.slice116;
		state.slice116 = state.slice9 | state.slice116;
		state.slice116 = state.slice73 ^ state.slice116;
		state.slice131 = state.slice116 ^ state.slice131;
		state.slice26 = state.slice131 ^ state.slice26;
		// Group driven by slice26 with slice58, slice34, slice42, slice50, slice135, slice2,
		// slice105, slice10 and slice4, folding into slice7 and slice21. Several pairs are formed
		// more than once from the same inputs, each copy feeding a different chain; for example,
		// slice26 & ~slice34 starts the slice128, slice13 and slice150 chains.
		state.slice131 = state.slice26 & ~state.slice113;
		state.slice131 = state.slice42 & state.slice131;
		state.slice73 = state.slice26 & ~state.slice58;
		state.slice73 = state.slice42 | state.slice73;
		state.slice113 = state.slice113 ^ state.slice26;
		state.slice131 = state.slice113 ^ state.slice131;
		state.slice127 = state.slice26 & state.slice34;
		state.slice127 = state.slice58 ^ state.slice127;
		state.slice127 = state.slice42 & state.slice127;
		state.slice137 = state.slice26 & ~state.slice91;
		state.slice137 = state.slice151 ^ state.slice137;
		state.slice85 = state.slice42 & state.slice137;
		state.slice85 = state.slice139 ^ state.slice85;
		state.slice152 = state.slice26 & state.slice164;
		state.slice152 = state.slice34 ^ state.slice152;
		state.slice64 = state.slice152 ^ state.slice64;
		state.slice64 = state.slice50 & state.slice64;
		// slice152 = slice135 | slice26 is ORed with slice2 into both slice69 and slice152. The
		// XOR with slice26 then leaves slice152 as (slice2 | slice135) & ~slice26.
		state.slice152 = state.slice135 | state.slice26;
		state.slice69 = state.slice2 | state.slice152;
		state.slice152 = state.slice2 | state.slice152;
		state.slice152 = state.slice26 ^ state.slice152;
		state.slice128 = state.slice26 & ~state.slice34;
		state.slice128 = state.slice145 ^ state.slice128;
		state.slice114 = state.slice42 & state.slice128;
		state.slice128 = state.slice128 & ~state.slice42;
		state.slice72 = state.slice26 & ~state.slice139;
		state.slice72 = state.slice58 ^ state.slice72;
		state.slice94 = state.slice26 & state.slice135;
		state.slice123 = state.slice94 & ~state.slice34;
		state.slice123 = state.slice118 ^ state.slice123;
		state.slice123 = state.slice123 & ~state.slice105;
		state.slice125 = state.slice94 & ~state.slice2;
		state.slice134 = state.slice94 ^ state.slice2;
		state.slice134 = state.slice134 | state.slice34;
		state.slice134 = state.slice94 ^ state.slice134;
		state.slice134 = state.slice105 | state.slice134;
		state.slice97 = state.slice26 & ~state.slice91;
		state.slice97 = state.slice91 ^ state.slice97;
		state.slice97 = state.slice97 & ~state.slice42;
		state.slice97 = state.slice137 ^ state.slice97;
		state.slice79 = state.slice97 ^ state.slice79;
		state.slice97 = state.slice135 ^ state.slice26;
		state.slice69 = state.slice97 ^ state.slice69;
		state.slice137 = state.slice34 & state.slice69;
		state.slice137 = state.slice105 | state.slice137;
		state.slice69 = state.slice34 & ~state.slice69;
		state.slice86 = state.slice2 | state.slice97;
		state.slice48 = state.slice86 | state.slice34;
		state.slice48 = state.slice152 ^ state.slice48;
		state.slice134 = state.slice48 ^ state.slice134;
		state.slice134 = state.slice10 & state.slice134;
		state.slice86 = state.slice86 & ~state.slice34;
		state.slice48 = state.slice26 & ~state.slice135;
		state.slice96 = state.slice48 ^ state.slice96;
		state.slice96 = state.slice96 & ~state.slice105;
		state.slice152 = state.slice48 ^ state.slice2;
		// slice48 held slice26 & ~slice135, so slice26 & ~slice48 equals slice26 & slice135, the
		// same as slice94. slice2 is then ORed in and slice94 XORed back.
		state.slice48 = state.slice26 & ~state.slice48;
		state.slice48 = state.slice2 | state.slice48;
		state.slice48 = state.slice94 ^ state.slice48;
		state.slice48 = state.slice34 & ~state.slice48;
		state.slice48 = state.slice97 ^ state.slice48;
		state.slice13 = state.slice26 & state.slice91;
		state.slice13 = state.slice91 ^ state.slice13;
		state.slice13 = state.slice42 & ~state.slice13;
		state.slice13 = state.slice113 ^ state.slice13;
		state.slice64 = state.slice13 ^ state.slice64;
		state.slice13 = state.slice26 & ~state.slice34;
		state.slice13 = state.slice58 ^ state.slice13;
		state.slice128 = state.slice13 ^ state.slice128;
		state.slice128 = state.slice50 & ~state.slice128;
		state.slice113 = state.slice42 & ~state.slice13;
		state.slice113 = state.slice72 ^ state.slice113;
		state.slice113 = state.slice50 & state.slice113;
		state.slice72 = state.slice26 & ~state.slice145;
		state.slice72 = state.slice145 ^ state.slice72;
		state.slice150 = state.slice72 ^ state.slice150;
		state.slice150 = state.slice50 & ~state.slice150;
		state.slice150 = state.slice85 ^ state.slice150;
		// slice4 gates by OR in the slice150 and slice145 chains and by AND-NOT in the slice72 and
		// slice114 chains.
		state.slice150 = state.slice4 | state.slice150;
		state.slice72 = state.slice42 & ~state.slice72;
		state.slice85 = state.slice26 & ~state.slice151;
		state.slice85 = state.slice145 ^ state.slice85;
		state.slice85 = state.slice42 | state.slice85;
		state.slice85 = state.slice13 ^ state.slice85;
		state.slice113 = state.slice85 ^ state.slice113;
		state.slice150 = state.slice113 ^ state.slice150;
		state.slice7 = state.slice150 ^ state.slice7;
		// slice136 held slice31 | slice15 and is narrowed by the just-folded slice7.
		state.slice136 = state.slice7 & state.slice136;
		state.slice150 = state.slice26 & ~state.slice34;
		state.slice150 = state.slice139 ^ state.slice150;
		state.slice139 = state.slice42 & ~state.slice150;
		state.slice139 = state.slice150 ^ state.slice139;
		state.slice150 = state.slice26 & state.slice58;
		state.slice150 = state.slice145 ^ state.slice150;
		state.slice145 = state.slice42 & state.slice150;
		state.slice145 = state.slice34 ^ state.slice145;
		state.slice145 = state.slice50 & state.slice145;
		state.slice145 = state.slice127 ^ state.slice145;
		state.slice145 = state.slice4 | state.slice145;
		state.slice73 = state.slice150 ^ state.slice73;
		state.slice128 = state.slice73 ^ state.slice128;
		state.slice145 = state.slice128 ^ state.slice145;
		state.slice21 = state.slice145 ^ state.slice21;
		// Combinations of the new slice21 with slice37, slice5 and slice84. slice145 = slice37 &
		// ~slice21, so slice128 = slice37 & ~slice145 equals slice37 & slice21. The results end in
		// slice107, slice73, slice85, slice110, slice113, slice95, slice145 and slice120.
		state.slice145 = state.slice37 & ~state.slice21;
		state.slice128 = state.slice37 & ~state.slice145;
		state.slice107 = state.slice145 ^ state.slice107;
		state.slice107 = state.slice107 & ~state.slice84;
		state.slice107 = state.slice21 ^ state.slice107;
		state.slice73 = state.slice5 | state.slice145;
		state.slice73 = state.slice37 ^ state.slice73;
		state.slice73 = state.slice84 | state.slice73;
		state.slice150 = state.slice5 | state.slice145;
		state.slice127 = state.slice145 & ~state.slice5;
		state.slice113 = state.slice21 & ~state.slice37;
		// slice85 and slice13 take the same value, slice5 | slice113, and then diverge. slice13 is
		// XORed with slice128 while it is still slice37 & slice21; slice85 is XORed with slice128
		// after it is widened to slice37 | slice113.
		state.slice85 = state.slice5 | state.slice113;
		state.slice13 = state.slice5 | state.slice113;
		state.slice13 = state.slice128 ^ state.slice13;
		state.slice128 = state.slice37 | state.slice113;
		state.slice85 = state.slice128 ^ state.slice85;
		state.slice85 = state.slice84 | state.slice85;
		state.slice128 = state.slice128 & ~state.slice5;
		state.slice128 = state.slice21 ^ state.slice128;
		state.slice85 = state.slice128 ^ state.slice85;
		state.slice113 = state.slice113 & ~state.slice5;
		state.slice113 = state.slice145 ^ state.slice113;
		state.slice110 = state.slice113 ^ state.slice110;
		state.slice113 = state.slice37 | state.slice21;
		state.slice95 = state.slice113 ^ state.slice95;
		state.slice113 = state.slice84 & ~state.slice95;
		state.slice113 = state.slice21 ^ state.slice113;
		state.slice73 = state.slice95 ^ state.slice73;
		state.slice95 = state.slice21 ^ state.slice5;
		state.slice145 = state.slice95 | state.slice84;
		state.slice145 = state.slice127 ^ state.slice145;
		state.slice95 = state.slice95 | state.slice84;
		state.slice95 = state.slice13 ^ state.slice95;
		state.slice13 = state.slice21 ^ state.slice37;
		state.slice150 = state.slice13 ^ state.slice150;
		state.slice120 = state.slice150 ^ state.slice120;
		// slice164 still holds slice58 | slice34. ANDed with slice26, it restarts the slice72
		// chain that, after slice50, slice131, slice4 and slice79, is folded into slice57.
		state.slice150 = state.slice26 & state.slice164;
		state.slice72 = state.slice150 ^ state.slice72;
		state.slice72 = state.slice50 & state.slice72;
		state.slice72 = state.slice131 ^ state.slice72;
		state.slice72 = state.slice72 & ~state.slice4;
		state.slice72 = state.slice79 ^ state.slice72;
		state.slice57 = state.slice72 ^ state.slice57;
		// Combinations of the new slice57 with slice41 and slice3, where several fields receive
		// identical values. slice72 and slice79 are both slice57 & ~slice41, and slice131,
		// slice150 and slice128 are all slice57 & slice41.
		state.slice72 = state.slice57 & ~state.slice41;
		state.slice79 = state.slice57 & ~state.slice41;
		state.slice131 = state.slice57 & state.slice41;
		state.slice150 = state.slice57 & state.slice41;
		state.slice13 = state.slice57 & state.slice3;
		state.slice127 = state.slice41 ^ state.slice57;
		state.slice127 = state.slice3 & state.slice127;
		state.slice128 = state.slice57 & state.slice41;
		// Second use of slice58 | slice34 masked by slice26, now XORed with slice151 (slice34 &
		// ~slice58) and folded through slice114 into slice47.
		state.slice164 = state.slice26 & state.slice164;
		state.slice164 = state.slice151 ^ state.slice164;
		state.slice114 = state.slice164 ^ state.slice114;
		state.slice114 = state.slice50 & ~state.slice114;
		state.slice114 = state.slice139 ^ state.slice114;
		state.slice114 = state.slice114 & ~state.slice4;
		state.slice114 = state.slice64 ^ state.slice114;
		state.slice47 = state.slice114 ^ state.slice47;
		// slice114 = slice135 & ~slice26, and slice64 = slice114 | slice26 equals slice135 |
		// slice26. These start the chains that end in slice134 (with slice25 XORed in) and in
		// slice39.
		state.slice114 = state.slice135 & ~state.slice26;
		state.slice64 = state.slice114 | state.slice26;
		state.slice139 = state.slice64 & ~state.slice2;
		state.slice139 = state.slice135 ^ state.slice139;
		state.slice86 = state.slice139 ^ state.slice86;
		state.slice137 = state.slice86 ^ state.slice137;
		state.slice134 = state.slice137 ^ state.slice134;
		state.slice134 = state.slice134 ^ state.slice25;
		// slice115 (from the slice60 group, XORed with slice17) and the new slice134 are combined
		// into two pairs of identical values. slice137 and slice164 both hold the OR, and slice86
		// and slice151 both hold slice134 & ~slice115.
		state.slice137 = state.slice115 | state.slice134;
		state.slice86 = state.slice134 & ~state.slice115;
		state.slice164 = state.slice115 | state.slice134;
		state.slice151 = state.slice134 & ~state.slice115;
		state.slice69 = state.slice139 ^ state.slice69;
		state.slice64 = state.slice64 & ~state.slice2;
		state.slice64 = state.slice64 & ~state.slice34;
		state.slice64 = state.slice125 ^ state.slice64;
		state.slice64 = state.slice10 & ~state.slice64;
		state.slice141 = state.slice114 ^ state.slice141;
		state.slice141 = state.slice141 | state.slice34;
		state.slice141 = state.slice2 ^ state.slice141;
		state.slice141 = state.slice105 | state.slice141;
		state.slice125 = state.slice2 | state.slice114;
		state.slice125 = state.slice135 ^ state.slice125;
		state.slice91 = state.slice34 & state.slice125;
		state.slice91 = state.slice152 ^ state.slice91;
		state.slice91 = state.slice91 & ~state.slice105;
		state.slice91 = state.slice48 ^ state.slice91;
		state.slice125 = state.slice125 & ~state.slice34;
		state.slice125 = state.slice97 ^ state.slice125;
		state.slice141 = state.slice125 ^ state.slice141;
		// slice114 ^ (slice114 & ~slice2) equals slice114 & slice2, which here is slice135 &
		// slice2 & ~slice26.
		state.slice125 = state.slice114 & ~state.slice2;
		state.slice125 = state.slice114 ^ state.slice125;
		state.slice125 = state.slice34 & state.slice125;
		state.slice125 = state.slice118 ^ state.slice125;
		state.slice123 = state.slice125 ^ state.slice123;
		// slice10 gates by AND-NOT here and in the slice64 step, and by AND in the slice134 step.
		// This masked term joins slice91 and is folded into slice39.
		state.slice123 = state.slice10 & ~state.slice123;
		state.slice123 = state.slice91 ^ state.slice123;
		state.slice39 = state.slice123 ^ state.slice39;
		// Closing combinations of slice39 and slice31. slice123 and slice125 both hold slice39 &
		// ~slice31, and slice118 and slice48 both hold slice39 & slice31. These fields keep these
		// values when permute returns.
		state.slice123 = state.slice39 & ~state.slice31;
		state.slice91 = state.slice31 ^ state.slice39;
		state.slice125 = state.slice39 & ~state.slice31;
		state.slice118 = state.slice39 & state.slice31;
		state.slice48 = state.slice39 & state.slice31;
		// slice67 = slice97 ^ (slice2 | slice114), where slice97 is still slice135 ^ slice26.
		state.slice67 = state.slice2 | state.slice114;
		state.slice67 = state.slice97 ^ state.slice67;
	}
}
