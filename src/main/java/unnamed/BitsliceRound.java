/*
 * Applies one fixed sequence of lane-wise Boolean operations (AND, OR, AND-NOT, XOR) to the fields
 * of a shared BitState. Each bit position of a field is an independent lane, so one pass evaluates
 * the same circuit for every lane at once. BitsliceRound keeps a reference to the BitState given
 * to its constructor, and its single permute method rewrites that object's fields in place. Fields
 * serve both as inputs and as scratch registers, so every statement depends on the exact values
 * left by the statements before it, and reordering any of them changes the result.
 */
package unnamed;


/**
 * Package-private and final, so only code in package unnamed can create it; it meets the
 * Permutation contract by transforming the referenced BitState rather than a copy of it.
 */
final class BitsliceRound implements Permutation {
    /**
     * The constructor stores only the reference, so writes made by permute are visible through
     * every other reference to the same BitState, and values placed there between calls feed the
     * next call.
     */
    private final BitState state;

    /**
     * The argument is not checked; a null state is stored as is, and permute then throws
     * NullPointerException at its first field access.
     */
    BitsliceRound(BitState state) {
        this.state = state;
    }

    /**
     * Straight-line code with no branches or loops, so the same operations run whatever the lane
     * values are. Each read sees the latest write above it, so a name such as w120 stands for many
     * different intermediate values within this one method.
     */
    @Override public final void permute(final byte[] input, final byte[] output) {
        // w160 becomes old w120 ^ old w160 ^ w25 and is folded into w148. With 4-bit lanes
        // w120=1100, w160=1010, w25=0110 it gives 0110 ^ 0110 = 0000, leaving w148 unchanged; with
        // w25=0000 w160 is 0110 and flips those two lanes of w148.
        state.w160=state.w120^state.w160; state.w160^=state.w25; state.w148^=state.w160;
        // w121 is masked by w25 and XORed with w150 before w150 is overwritten, because that XOR
        // needs the old w150; the new w150 = w1 ^ w55 is a temporary for the next lines.
        state.w121&=state.w25; state.w121^=state.w150; state.w150=state.w1^state.w55;
        // (w39 | w150) ^ w150 leaves w39 & ~w150 in each lane: w39=1100, w150=1010 gives 1110 ^
        // 1010 = 0100. w160 is reused here because w148 has already consumed its earlier value.
        state.w160=state.w150^state.w39; state.w120=state.w39|state.w150; state.w120=state.w150^state.w120;
        // w120 is rebuilt from w39 | w150 because the previous statement changed it; AND-NOT with
        // w63 clears every lane where w63 is 1.
        state.w73^=state.w120; state.w120=state.w39|state.w150; state.w120&=~state.w63;
        state.w120^=state.w155; state.w145^=state.w120; state.w120=state.w1&~state.w39;
        state.w120^=state.w55; state.w120|=state.w63; state.w120^=state.w138;
        state.w120|=state.w47; state.w120^=state.w73; state.w73=state.w1^state.w17;
        // w63 & ~w73 is 1 only where w63 is 1 and the w73 built just before was 0: w63=1110,
        // w73=0110 gives 1000.
        state.w73&=state.w25; state.w73^=state.w147; state.w73=state.w63&~state.w73;
        // w99 is accumulated and folded into w26 before w99 is reused as a fresh temporary on the
        // next line, so this XOR must stay ahead of that overwrite.
        state.w73^=state.w121; state.w99^=state.w73; state.w26^=state.w99;
        // With w26=1010 and w42=0110, w99 becomes 1000 (w26 without w42) and w73 becomes 1110
        // (either of them).
        state.w99=state.w26&~state.w42; state.w73=state.w42|state.w26; state.w147=state.w55&state.w1;
        state.w138=state.w147&state.w63; state.w138^=state.w141; state.w138&=~state.w47;
        state.w135^=state.w147; state.w70^=state.w135; state.w70|=state.w47;
        state.w135=state.w147&~state.w39; state.w135^=state.w150; state.w135|=state.w63;
        state.w135^=state.w160; state.w85^=state.w135; state.w85|=state.w31;
        state.w85^=state.w72; state.w58^=state.w85; state.w85=state.w42&~state.w58;
        state.w72=state.w26&~state.w58; state.w135=state.w39|state.w147; state.w135^=state.w91;
        // (w147 & ~w39) ^ w147 equals w147 & w39: with w147=1100, w39=1010 it is 0100 ^ 1100 =
        // 1000.
        state.w91=state.w147&~state.w39; state.w91^=state.w147; state.w150=state.w91&~state.w63;
        state.w150^=state.w89; state.w138^=state.w150; state.w138|=state.w31;
        // w60 takes its value for this stretch here. The statements up to the w157 update derive
        // many combinations of w6, w14, w38 and w60, and all of them must read this updated w60,
        // not the one it held on entry.
        state.w138^=state.w120; state.w60^=state.w138; state.w138=state.w6&state.w60;
        state.w120=state.w6&~state.w60; state.w120&=state.w14; state.w120^=state.w60;
        // w89 and the intermediate w150 both get w6 & (w60 & ~w38). Two copies are needed because
        // w89 is later ORed with w30, while w150 goes on into w161 and the w83 chain.
        state.w111^=state.w60; state.w150=state.w60&~state.w38; state.w89=state.w6&state.w150;
        state.w150=state.w6&state.w150; state.w150^=state.w60; state.w161^=state.w150;
        state.w150&=~state.w14; state.w150^=state.w60; state.w141=state.w38&~state.w60;
        state.w155=state.w6&state.w141; state.w155^=state.w141; state.w155&=~state.w14;
        // w141 is first narrowed to w6 & w141, then replaced by the lanes where w14 is 1 and that
        // product is 0, before w111 is XORed in.
        state.w141=state.w6&state.w141; state.w141=state.w14&~state.w141; state.w141^=state.w111;
        state.w111=state.w38|state.w60; state.w106=state.w6&~state.w111; state.w138^=state.w111;
        state.w138=state.w14&~state.w138; state.w132=state.w111&~state.w60; state.w132=state.w6&~state.w132;
        // The XOR into w132 must read the OR value of w111 before w111 is reset to w38 & w60; w97
        // then uses that new AND value.
        state.w132^=state.w111; state.w111=state.w38&state.w60; state.w97=state.w111^state.w6;
        state.w97|=state.w14; state.w108=state.w60&~state.w111; state.w110=state.w6&~state.w108;
        state.w66=state.w110&state.w14; state.w110|=state.w14; state.w110^=state.w159;
        state.w108=state.w6&~state.w108; state.w108^=state.w111; state.w97^=state.w108;
        state.w92^=state.w111; state.w92=state.w14&state.w92; state.w92^=state.w159;
        // w159 has already been read as an input to w110 and w92 above, so it can now be
        // overwritten with w38 ^ w60.
        state.w159=state.w38^state.w60; state.w136=state.w6&~state.w159; state.w136^=state.w111;
        state.w138^=state.w136; state.w159^=state.w6; state.w66^=state.w159;
        state.w157^=state.w91; state.w157|=state.w47; state.w157^=state.w109;
        state.w157&=~state.w31; state.w157^=state.w145; state.w10^=state.w157;
        state.w147=state.w55&~state.w147; state.w147|=state.w39; state.w147^=state.w154;
        state.w154=state.w63&~state.w147; state.w154^=state.w160; state.w64^=state.w154;
        state.w147&=~state.w63; state.w147^=state.w135; state.w70^=state.w147;
        state.w70&=~state.w31; state.w70^=state.w64; state.w8^=state.w70;
        // w64, w154 and w157 all take w8 & w32, and w70 and w145 take w8 & ~w32. Each copy is
        // later modified on its own (w157 by an XOR with w68, w154 with w79, w145 with w94), so
        // one shared word would not give the same results.
        state.w70=state.w8&~state.w32; state.w64=state.w8&state.w32; state.w147=state.w64&~state.w24;
        state.w135=state.w64&~state.w24; state.w154=state.w8&state.w32; state.w160=state.w8&~state.w32;
        // (w8 & ~w32) ^ w32 equals w8 | w32: with w8=1100, w32=1010 it is 0100 ^ 1010 = 1110.
        state.w160=state.w32^state.w160; state.w157=state.w8&state.w32; state.w145=state.w8&~state.w32;
        state.w109=state.w9&~state.w1; state.w126^=state.w109; state.w126&=~state.w63;
        state.w126^=state.w121; state.w151^=state.w126; state.w30^=state.w151;
        state.w89|=state.w30; state.w89^=state.w120; state.w132|=state.w30;
        state.w132^=state.w108; state.w155|=state.w30; state.w155^=state.w97;
        // This block forms products of w0, w30 and w54. w97 = w0 | w30 followed by w97 & ~w30
        // gives w0 & ~w30: w0=1100, w30=1010 gives 1110 & 0101 = 0100.
        state.w143^=state.w30; state.w97=state.w0|state.w30; state.w108=state.w97&~state.w30;
        state.w120=state.w54&~state.w108; state.w120^=state.w0; state.w151=state.w54&~state.w97;
        state.w151^=state.w97; state.w126=state.w54&~state.w97; state.w121=state.w0&state.w30;
        state.w91=state.w54&state.w121; state.w91^=state.w0; state.w159=state.w54&state.w121;
        state.w136=state.w54&state.w121; state.w136^=state.w30; state.w81=state.w0&~state.w30;
        state.w126^=state.w81; state.w119=state.w54&state.w81; state.w77=state.w81^state.w54;
        state.w87=state.w54&state.w81; state.w87^=state.w30; state.w96=state.w54&state.w81;
        // w81 (w0 & ~w30) is read by w126, w119, w77, w87, w96 and w163 before it is narrowed to
        // w54 & w81, so that narrowing has to come last.
        state.w163=state.w54&state.w81; state.w163^=state.w121; state.w81=state.w54&state.w81;
        state.w111&=~state.w30; state.w111^=state.w106; state.w106=state.w54&state.w30;
        state.w106^=state.w121; state.w164=state.w30&~state.w0; state.w119^=state.w164;
        state.w164=state.w54&state.w164; state.w138|=state.w30; state.w138^=state.w141;
        state.w141=state.w54&state.w30; state.w141^=state.w0; state.w161&=~state.w30;
        state.w161^=state.w92; state.w110&=~state.w30; state.w110^=state.w66;
        // w66 is read by the XOR into w110 just above while it still holds its earlier value; only
        // after that is it reset to w0 ^ w30 and reused.
        state.w66=state.w0^state.w30; state.w92=state.w54&~state.w66; state.w164^=state.w66;
        state.w96^=state.w66; state.w66=state.w54&~state.w66; state.w66^=state.w0;
        state.w150&=~state.w30; state.w150^=state.w83; state.w67=state.w109^state.w67;
        state.w122=state.w67^state.w122; state.w95^=state.w122; state.w95=state.w33&~state.w95;
        state.w95^=state.w13; state.w40^=state.w95; state.w95=state.w24&~state.w40;
        // w122 and w67 both take w40 | w24 (w40=0011, w24=0101 gives 0111). They are changed
        // separately later, w122 by XOR with w73 and w67 by XOR with w88, so both copies are
        // needed.
        state.w13=state.w24&~state.w40; state.w122=state.w40|state.w24; state.w67=state.w40|state.w24;
        // (w17 | w1) ^ w1 equals w17 & ~w1, which is then masked by w25: w17=1010, w1=0110 gives
        // 1110 ^ 0110 = 1000.
        state.w109=state.w17|state.w1; state.w109=state.w1^state.w109; state.w109&=state.w25;
        state.w109^=state.w156; state.w90^=state.w109; state.w90=state.w33&~state.w90;
        state.w90^=state.w148; state.w12^=state.w90; state.w104&=~state.w2;
        state.w104^=state.w139; state.w80^=state.w104; state.w80|=state.w56;
        // w37 is completed here and is then used as an AND or AND-NOT mask on many fields, so
        // every one of those statements must run after this XOR.
        state.w80^=state.w124; state.w37^=state.w80; state.w68&=state.w37;
        state.w68^=state.w18; state.w68|=state.w61; state.w18=state.w37&state.w75;
        state.w18^=state.w65; state.w18|=state.w130; state.w140&=state.w37;
        state.w140^=state.w94; state.w78=state.w37&~state.w78; state.w78^=state.w128;
        state.w74&=state.w37; state.w74^=state.w76; state.w74|=state.w61;
        state.w76=state.w37&~state.w118; state.w76^=state.w79; state.w18^=state.w76;
        state.w75&=state.w37; state.w75^=state.w144; state.w75|=state.w130;
        state.w125&=state.w37; state.w125^=state.w71; state.w125&=~state.w61;
        state.w84=state.w37&~state.w84; state.w84^=state.w69; state.w68^=state.w84;
        // w16 is completed here and is then combined with w8, w32, w24 and w0 in the block that
        // follows.
        state.w16^=state.w68; state.w68=state.w32&state.w16; state.w157^=state.w68;
        state.w157|=state.w24; state.w84=state.w32&~state.w68; state.w84=state.w8&~state.w84;
        state.w84^=state.w68; state.w69=state.w8&state.w68; state.w71=state.w8&state.w16;
        state.w144=state.w71&~state.w24; state.w144=state.w160^state.w144; state.w71|=state.w24;
        state.w76=state.w32&~state.w16; state.w76^=state.w8; state.w135^=state.w76;
        state.w135&=~state.w0; state.w79=state.w16&~state.w32; state.w128=state.w8&state.w79;
        state.w128^=state.w68; state.w128|=state.w24; state.w128^=state.w84;
        state.w154^=state.w79; state.w84=state.w154&~state.w24; state.w84=state.w70^state.w84;
        // A pattern that recurs: with x & ~w0 then XOR y, lanes where w0 is 1 get y alone and
        // lanes where w0 is 0 get x ^ y; with x | w0 then XOR y, lanes where w0 is 1 get ~y.
        state.w84&=~state.w0; state.w84=state.w144^state.w84; state.w154=state.w24&~state.w154;
        state.w154=state.w70^state.w154; state.w154|=state.w0; state.w144=state.w79&~state.w0;
        // w68 = w16 | w32 followed by w68 & ~w32 on the next line gives w16 & ~w32; w94 first
        // holds w68 ^ w8 and is read by w157 before it is replaced.
        state.w79|=state.w24; state.w68=state.w16|state.w32; state.w94=state.w68^state.w8;
        state.w157^=state.w94; state.w94=state.w68&~state.w32; state.w145^=state.w94;
        state.w65=state.w145|state.w24; state.w65^=state.w64; state.w65&=~state.w0;
        state.w145|=state.w24; state.w145^=state.w76; state.w154^=state.w145;
        state.w145=state.w8&~state.w68; state.w145^=state.w68; state.w145=state.w24&~state.w145;
        state.w145^=state.w160; state.w144^=state.w145; state.w145=state.w16^state.w32;
        state.w160=state.w8&state.w145; state.w160^=state.w94; state.w79^=state.w160;
        state.w79&=~state.w0; state.w79^=state.w128; state.w71^=state.w145;
        state.w135^=state.w71; state.w147^=state.w145; state.w147|=state.w0;
        state.w147^=state.w157; state.w69^=state.w145; state.w69&=state.w24;
        state.w69^=state.w70; state.w65^=state.w69; state.w115&=state.w37;
        state.w115^=state.w131; state.w75^=state.w115; state.w118=state.w37&~state.w118;
        state.w118^=state.w133; state.w118|=state.w130; state.w107=state.w37&~state.w107;
        state.w107^=state.w114; state.w107&=~state.w61; state.w107^=state.w78;
        // w22 is completed here and then masks w111, w89, w132 and w161, each of which is combined
        // with a prepared value and XORed into w29, w33, w51 or w55.
        state.w22^=state.w107; state.w111=state.w22&~state.w111; state.w111^=state.w110;
        state.w29^=state.w111; state.w89&=state.w22; state.w89^=state.w150;
        state.w33^=state.w89; state.w132=state.w22&~state.w132; state.w132^=state.w138;
        state.w51^=state.w132; state.w161=state.w22&~state.w161; state.w161^=state.w155;
        state.w55^=state.w161; state.w117=state.w37&~state.w117; state.w117^=state.w142;
        state.w118^=state.w117; state.w117=state.w59&state.w118; state.w117^=state.w75;
        // w62 is completed here and masks many of the words prepared from w0, w30 and w54. For
        // example, w163 & ~w62 ^ w66 keeps w163 only where w62 is 0 before w66 is mixed in.
        state.w62^=state.w117; state.w117=state.w163&~state.w62; state.w117^=state.w66;
        state.w117=state.w38&~state.w117; state.w66=state.w120&~state.w62; state.w66^=state.w136;
        state.w97&=~state.w62; state.w97^=state.w91; state.w97=state.w38&~state.w97;
        state.w87&=~state.w62; state.w87^=state.w120; state.w91=state.w62&~state.w119;
        state.w91^=state.w121; state.w151&=~state.w62; state.w151^=state.w30;
        state.w97^=state.w151; state.w97|=state.w46; state.w151=state.w120&~state.w62;
        state.w151^=state.w163; state.w151=state.w38&state.w151; state.w141|=state.w62;
        state.w141^=state.w77; state.w151^=state.w141; state.w97^=state.w151;
        state.w11^=state.w97; state.w65&=~state.w62; state.w65^=state.w154;
        // Snapshots of w31 and w55 are taken for the block that follows. With w31=1100 and
        // w55=1010: w65=1110, w97=0100, w151=1000, w141=0010, w77=0100, w136=0110, w142=0010.
        state.w31^=state.w65; state.w65=state.w31|state.w55; state.w97=state.w65&~state.w55;
        state.w151=state.w55&state.w31; state.w141=state.w55&~state.w151; state.w77=state.w31&~state.w55;
        state.w136=state.w31^state.w55; state.w142=state.w55&~state.w31; state.w96&=~state.w62;
        state.w96^=state.w108; state.w108=state.w62|state.w164; state.w108^=state.w126;
        state.w108=state.w38&~state.w108; state.w108^=state.w87; state.w84=state.w62|state.w84;
        state.w84=state.w135^state.w84; state.w84^=state.w130; state.w135=state.w62&~state.w0;
        state.w135^=state.w163; state.w135=state.w38&state.w135; state.w135^=state.w91;
        state.w135=state.w46|state.w135; state.w135^=state.w108; state.w9^=state.w135;
        state.w159&=~state.w62; state.w159^=state.w81; state.w159=state.w38&~state.w159;
        state.w159^=state.w66; state.w106|=state.w62; state.w106^=state.w119;
        state.w117^=state.w106; state.w79=state.w62&~state.w79; state.w79^=state.w154;
        state.w27^=state.w79; state.w79=state.w0&~state.w62; state.w79^=state.w143;
        state.w79=state.w38&~state.w79; state.w144&=~state.w62; state.w144^=state.w147;
        // w144, w147, w154, w119 and w66 all take w33 & w41. (w33 & ~w41) ^ w41 equals w33 | w41:
        // w33=1100, w41=1010 gives 0100 ^ 1010 = 1110.
        state.w41^=state.w144; state.w144=state.w33&state.w41; state.w147=state.w33&state.w41;
        state.w143=state.w33&~state.w41; state.w154=state.w33&state.w41; state.w106=state.w33&~state.w41;
        state.w106^=state.w41; state.w119=state.w33&state.w41; state.w66=state.w33&state.w41;
        state.w120|=state.w62; state.w120^=state.w92; state.w79^=state.w120;
        state.w79&=~state.w46; state.w79^=state.w159; state.w61^=state.w79;
        // w79 = w61 ^ w31 is masked later with ~w23, so w23 must already hold its updated value
        // when that mask is applied.
        state.w79=state.w61^state.w31; state.w121|=state.w62; state.w121^=state.w164;
        state.w121=state.w38&~state.w121; state.w121^=state.w96; state.w121|=state.w46;
        state.w121^=state.w117; state.w121^=state.w59; state.w118|=state.w59;
        // w52 is completed here, and the block that follows builds products of w52 with w28, w36
        // and w44, gated further by w6 and w60.
        state.w118^=state.w75; state.w52^=state.w118; state.w118=state.w28|state.w52;
        state.w118=state.w36&~state.w118; state.w118^=state.w52; state.w75=state.w52&~state.w28;
        state.w117=state.w52&~state.w75; state.w96=state.w44|state.w117; state.w164=state.w36&state.w75;
        state.w164^=state.w75; state.w152^=state.w75; state.w152&=~state.w44;
        state.w152^=state.w123; state.w152=state.w6&state.w152; state.w159=state.w36&state.w75;
        state.w129^=state.w75; state.w152^=state.w129; state.w152&=~state.w60;
        state.w129=state.w36&~state.w52; state.w102^=state.w52; state.w102&=~state.w44;
        state.w102^=state.w52; state.w102=state.w6&state.w102; state.w102^=state.w118;
        state.w102|=state.w60; state.w118=state.w52&~state.w44; state.w118^=state.w164;
        state.w118=state.w6&state.w118; state.w118^=state.w112; state.w118|=state.w60;
        state.w112=state.w28&~state.w52; state.w120=state.w36&~state.w112; state.w120^=state.w52;
        state.w120|=state.w44; state.w120^=state.w159; state.w120=state.w6&state.w120;
        state.w159=state.w36&~state.w112; state.w159&=~state.w44; state.w92=state.w112&~state.w44;
        state.w112=state.w36&state.w112; state.w112^=state.w28; state.w112&=state.w44;
        state.w112=state.w6&~state.w112; state.w81=state.w28&state.w52; state.w135=state.w36&state.w81;
        state.w135^=state.w52; state.w135&=~state.w44; state.w135^=state.w164;
        state.w135=state.w6&~state.w135; state.w81^=state.w36; state.w81&=state.w44;
        state.w81^=state.w123; state.w81=state.w6&state.w81; state.w123=state.w28^state.w52;
        state.w164=state.w36&~state.w123; state.w164=state.w117^state.w164; state.w96=state.w164^state.w96;
        state.w81=state.w96^state.w81; state.w96=state.w123^state.w36; state.w164=state.w96^state.w44;
        // w3 receives the chain built above; w106 and w102 are derived from it next, so the chain
        // must be complete first.
        state.w112=state.w164^state.w112; state.w102=state.w112^state.w102; state.w3^=state.w102;
        state.w106&=~state.w3; state.w102=state.w3&state.w33; state.w129=state.w123^state.w129;
        state.w159^=state.w129; state.w135^=state.w159; state.w118^=state.w135;
        // Products of w5 and w51: with w5=1100 and w51=1010, w118=0110, w135=1110, w159=0100,
        // w129=0100, w112=1000, w164=0010.
        state.w5^=state.w118; state.w118=state.w5^state.w51; state.w135=state.w5|state.w51;
        state.w159=state.w135&~state.w51; state.w129=state.w5&~state.w51; state.w112=state.w51&state.w5;
        state.w164=state.w51&~state.w112; state.w117=state.w36&state.w123; state.w117=state.w75^state.w117;
        state.w92^=state.w117; state.w117=state.w6&state.w92; state.w117^=state.w92;
        state.w117|=state.w60; state.w117^=state.w81; state.w23^=state.w117;
        state.w79&=~state.w23; state.w117=state.w36&~state.w123; state.w117=state.w123^state.w117;
        state.w117|=state.w44; state.w117^=state.w96; state.w120^=state.w117;
        state.w152^=state.w120; state.w17^=state.w152; state.w127=state.w37&~state.w127;
        // w4 is completed here and drives the block that follows, together with w26, w42, w58 and
        // w12.
        state.w127=state.w82^state.w127; state.w125^=state.w127; state.w4^=state.w125;
        state.w149|=state.w4; state.w149^=state.w153; state.w149=state.w12&~state.w149;
        // w4 & ~(w26 & w4) equals w4 & ~w26: w4=1100, w26=1010 gives 1100 & 0111 = 0100.
        state.w153=state.w26&state.w4; state.w125=state.w4&~state.w153; state.w127=state.w42|state.w125;
        state.w127^=state.w153; state.w82=state.w58|state.w127; state.w152=state.w58|state.w125;
        state.w73^=state.w125; state.w125^=state.w42; state.w120=state.w42|state.w153;
        state.w120^=state.w4; state.w99^=state.w153; state.w99|=state.w58;
        state.w99^=state.w120; state.w120=state.w42|state.w153; state.w120^=state.w153;
        state.w120|=state.w58; state.w117=state.w42|state.w153; state.w96=state.w101&state.w4;
        state.w96^=state.w158; state.w96=state.w12&~state.w96; state.w123=state.w4&~state.w42;
        state.w81=state.w58|state.w123; state.w81^=state.w125; state.w101&=~state.w4;
        state.w101^=state.w137; state.w149^=state.w101; state.w158|=state.w4;
        state.w158^=state.w116; state.w116=state.w26&~state.w4; state.w103|=state.w4;
        state.w103^=state.w146; state.w96^=state.w103; state.w134&=state.w4;
        state.w134^=state.w137; state.w137=state.w26^state.w4; state.w117=state.w137^state.w117;
        state.w117&=~state.w58; state.w103=state.w137&~state.w42; state.w101=state.w42|state.w137;
        state.w101=state.w116^state.w101; state.w72^=state.w101; state.w101=state.w137&~state.w42;
        state.w101=state.w26^state.w101; state.w98&=~state.w4; state.w98^=state.w146;
        state.w98=state.w12&state.w98; state.w98^=state.w158; state.w158=state.w58&~state.w98;
        state.w158^=state.w149; state.w63^=state.w158; state.w98&=~state.w58;
        // w98, w149 and w158 all become w53 | w29, and w158 ^ w29 then leaves w53 & ~w29:
        // w53=1100, w29=1010 gives 1110 ^ 1010 = 0100.
        state.w98^=state.w149; state.w53^=state.w98; state.w98=state.w53|state.w29;
        state.w149=state.w53|state.w29; state.w158=state.w53|state.w29; state.w158^=state.w29;
        state.w146=state.w29^state.w53; state.w100&=~state.w4; state.w100^=state.w162;
        state.w100=state.w12&state.w100; state.w100^=state.w134; state.w134=state.w58|state.w100;
        // w35 is completed here. w134 = w3 & ~w35 and then w3 & ~w134 gives w3 & w35 in w162.
        state.w134^=state.w96; state.w35^=state.w134; state.w134=state.w3&~state.w35;
        state.w162=state.w3&~state.w134; state.w116=state.w35&state.w3; state.w125=state.w35&~state.w3;
        state.w92=state.w3|state.w125; state.w75=state.w125&state.w11; state.w108=state.w125&state.w11;
        state.w91=state.w35^state.w3; state.w163=state.w35|state.w3; state.w87=state.w11&~state.w163;
        state.w126=state.w11&~state.w163; state.w161=state.w163&state.w11; state.w100&=state.w58;
        state.w100^=state.w96; state.w49^=state.w100; state.w100=state.w4&~state.w42;
        state.w100^=state.w137; state.w120^=state.w100; state.w100=state.w4&~state.w26;
        state.w96=state.w100&~state.w42; state.w96^=state.w153; state.w155=state.w100&~state.w42;
        state.w155^=state.w100; state.w117^=state.w155; state.w100=state.w100&~state.w42;
        state.w100^=state.w137; state.w82^=state.w100; state.w100=state.w4&~state.w42;
        state.w100^=state.w153; state.w100&=~state.w58; state.w153=state.w4|state.w26;
        state.w100^=state.w153; state.w137=state.w153&~state.w42; state.w137^=state.w153;
        state.w137&=state.w58; state.w137^=state.w123; state.w123=state.w42|state.w153;
        state.w123^=state.w153; state.w155=state.w58|state.w123; state.w155^=state.w127;
        state.w152^=state.w123; state.w127=state.w123&state.w58; state.w132=state.w153&~state.w4;
        state.w85^=state.w132; state.w127^=state.w132; state.w132=state.w58|state.w132;
        state.w132^=state.w123; state.w103^=state.w153; state.w103=state.w58|state.w103;
        state.w103^=state.w73; state.w93=state.w37&~state.w93; state.w93^=state.w88;
        // w2 is completed here and then expanded against w24, w32 and w40. (w26 & ~w2) ^ w2 equals
        // w26 | w2.
        state.w74^=state.w93; state.w2^=state.w74; state.w74=state.w26&~state.w2;
        state.w74^=state.w2; state.w93=state.w2&~state.w40; state.w88=state.w2^state.w40;
        state.w73=state.w2&~state.w24; state.w153=state.w73&~state.w40; state.w122^=state.w73;
        state.w122=state.w32&~state.w122; state.w73=state.w2&~state.w10; state.w123=state.w40|state.w2;
        state.w138=state.w24&state.w2; state.w89=state.w138&~state.w40; state.w153=state.w138^state.w153;
        state.w153=state.w32|state.w153; state.w123=state.w138^state.w123; state.w123^=state.w32;
        state.w150=state.w2&~state.w138; state.w111=state.w40|state.w150; state.w110=state.w111&~state.w32;
        state.w111=state.w111|state.w32; state.w93=state.w150^state.w93; state.w107=state.w138&~state.w32;
        state.w78=state.w2&~state.w32; state.w114=state.w24&~state.w2; state.w115=state.w114&~state.w40;
        state.w131=state.w114&~state.w40; state.w131^=state.w2; state.w131=state.w32&state.w131;
        state.w131^=state.w150; state.w95=state.w114^state.w95; state.w95=state.w95&~state.w32;
        // w114 is reassigned several times (w24 | w2, then OR w40, then OR w32), and each
        // intermediate is read by the statement right after it, so these assignments must keep
        // their order.
        state.w114=state.w24|state.w2; state.w115=state.w114^state.w115; state.w78=state.w115^state.w78;
        state.w115=state.w40|state.w114; state.w115^=state.w138; state.w115=state.w115|state.w32;
        state.w115^=state.w114; state.w114=state.w40|state.w114; state.w122=state.w114^state.w122;
        state.w107=state.w114^state.w107; state.w114=state.w114|state.w32; state.w138=state.w2&~state.w40;
        state.w69=state.w138&~state.w32; state.w69=state.w88^state.w69; state.w88=state.w24^state.w2;
        state.w70=state.w40|state.w88; state.w70=state.w70|state.w32; state.w145=state.w40|state.w88;
        state.w145^=state.w2; state.w70=state.w145^state.w70; state.w13=state.w88^state.w13;
        state.w114=state.w13^state.w114; state.w13=state.w88&~state.w40; state.w13=state.w32&state.w13;
        state.w13=state.w138^state.w13; state.w67=state.w88^state.w67; state.w95=state.w67^state.w95;
        state.w89=state.w88^state.w89; state.w153=state.w89^state.w153; state.w88=state.w88^state.w40;
        // w133 is read here while it still holds its earlier value; a few statements later it is
        // overwritten.
        state.w110=state.w88^state.w110; state.w113&=~state.w37; state.w113=state.w133^state.w113;
        state.w130=state.w113&~state.w130; state.w130=state.w140^state.w130; state.w140=state.w59&state.w130;
        // w34 is completed here and feeds the block that combines it with w2, w10, w26, w50, w86
        // and w105.
        state.w140=state.w18^state.w140; state.w34=state.w140^state.w34; state.w103=state.w34|state.w103;
        state.w103=state.w85^state.w103; state.w132=state.w132&~state.w34; state.w132=state.w127^state.w132;
        state.w132=state.w50&~state.w132; state.w127=state.w26&state.w34; state.w85=state.w127&~state.w10;
        state.w140=state.w34|state.w2; state.w113=state.w140|state.w10; state.w133=state.w140&~state.w2;
        // w88, w89 and w133 all take w26 & ~w133, where w133 still holds w140 & ~w2. Only the
        // third assignment overwrites w133, so it has to come after the other two.
        state.w88=state.w26&~state.w133; state.w89=state.w26&~state.w133; state.w133=state.w26&~state.w133;
        state.w133=state.w2^state.w133; state.w133=state.w133&~state.w10; state.w67=state.w26&~state.w140;
        state.w67=state.w10|state.w67; state.w138=state.w2&state.w34; state.w89=state.w138^state.w89;
        state.w145=state.w89&~state.w10; state.w157=state.w2&~state.w138; state.w71=state.w26&state.w138;
        state.w71=state.w138^state.w71; state.w113=state.w71^state.w113; state.w152&=~state.w34;
        state.w152^=state.w81; state.w152=state.w50&~state.w152; state.w152^=state.w103;
        // w47 is completed, and w152 is immediately reused as w47 & w65.
        state.w47^=state.w152; state.w152=state.w47&state.w65; state.w101&=~state.w34;
        state.w101^=state.w137; state.w101=state.w50&~state.w101; state.w137=state.w34&~state.w2;
        state.w103=state.w26&state.w137; state.w103=state.w138^state.w103; state.w85=state.w103^state.w85;
        state.w85=state.w86&state.w85; state.w85=state.w113^state.w85; state.w85&=~state.w105;
        state.w103=state.w86&state.w103; state.w113=state.w26&state.w137; state.w113=state.w140^state.w113;
        state.w113=state.w113|state.w10; state.w113=state.w74^state.w113; state.w113=state.w86&~state.w113;
        state.w96=state.w34|state.w96; state.w96=state.w120^state.w96; state.w101=state.w96^state.w101;
        // w21 is completed here. w96 and w101 both become w29 & ~(w5 ^ w21), and (w21 & ~w5) ^ w5
        // equals w21 | w5.
        state.w21^=state.w101; state.w101=state.w5^state.w21; state.w96=state.w29&~state.w101;
        state.w101=state.w29&~state.w101; state.w120=state.w21&~state.w5; state.w120=state.w5^state.w120;
        state.w74=state.w26&~state.w34; state.w74=state.w138^state.w74; state.w145=state.w74^state.w145;
        state.w145=state.w86&~state.w145; state.w74=state.w26&~state.w34; state.w74=state.w2^state.w74;
        state.w74&=~state.w10; state.w74=state.w89^state.w74; state.w74=state.w86&state.w74;
        state.w89=state.w2&~state.w34; state.w138=state.w26&state.w89; state.w138=state.w34^state.w138;
        state.w138|=state.w10; state.w140=state.w89^state.w26; state.w81=state.w10&state.w140;
        state.w81=state.w127^state.w81; state.w81=state.w86&state.w81; state.w127=state.w140&~state.w10;
        state.w73=state.w140^state.w73; state.w74=state.w73^state.w74; state.w74&=~state.w105;
        state.w89=state.w26&state.w89; state.w138=state.w89^state.w138; state.w138=state.w86&state.w138;
        state.w89=state.w34^state.w2; state.w73=state.w26&~state.w89; state.w73=state.w137^state.w73;
        state.w73=state.w10&state.w73; state.w73=state.w71^state.w73; state.w73=state.w86&~state.w73;
        state.w127=state.w89^state.w127; state.w81=state.w127^state.w81; state.w81|=state.w105;
        state.w127=state.w89^state.w10; state.w145=state.w127^state.w145; state.w74=state.w145^state.w74;
        // w39 is completed here, and most statements up to the w43 update combine it with w31,
        // w47, w61, w63 and w65.
        state.w39=state.w74^state.w39; state.w74=state.w39|state.w31; state.w74&=~state.w47;
        state.w145=state.w31&~state.w39; state.w152=state.w145^state.w152; state.w152=state.w63&~state.w152;
        state.w145=state.w39|state.w31; state.w145=state.w65^state.w145; state.w127=state.w145&state.w47;
        state.w145=state.w145&state.w47; state.w71=state.w39|state.w31; state.w71=state.w151^state.w71;
        state.w137=state.w47&~state.w71; state.w136=state.w39|state.w136; state.w136=state.w31^state.w136;
        // w61 ^ (w61 & ~w39) equals w61 & w39: w61=1100, w39=1010 gives 1100 ^ 0100 = 1000.
        state.w128=state.w61&~state.w39; state.w128=state.w61^state.w128; state.w160=state.w128&~state.w31;
        state.w94=state.w128&~state.w23; state.w68=state.w65&~state.w39; state.w68=state.w97^state.w68;
        state.w145=state.w68^state.w145; state.w145=state.w63&~state.w145; state.w68=state.w39|state.w61;
        state.w68=state.w61^state.w68; state.w76=state.w68&state.w31; state.w68=state.w68&state.w31;
        state.w64=state.w39|state.w141; state.w80=state.w47|state.w64; state.w80=state.w71^state.w80;
        state.w152=state.w80^state.w152; state.w127=state.w64^state.w127; state.w127=state.w63&~state.w127;
        state.w141=state.w39|state.w141; state.w141=state.w65^state.w141; state.w137=state.w141^state.w137;
        state.w64=state.w31&~state.w39; state.w64=state.w142^state.w64; state.w64&=~state.w47;
        state.w64=state.w141^state.w64; state.w64=state.w63&state.w64; state.w80=state.w77&~state.w39;
        state.w80=state.w55^state.w80; state.w74=state.w80^state.w74; state.w145=state.w74^state.w145;
        state.w74=state.w77&~state.w39; state.w71=state.w39|state.w61; state.w71=state.w31&~state.w71;
        state.w71=state.w23|state.w71; state.w124=state.w39|state.w65; state.w56=state.w39|state.w97;
        state.w56=state.w151^state.w56; state.w56=state.w47&~state.w56; state.w56=state.w124^state.w56;
        // The w65 built from w31 | w55 is discarded here in favour of w65 ^ w39, so any statement
        // that needs the old w65 must come before this one.
        state.w64=state.w56^state.w64; state.w65=state.w65^state.w39; state.w65=state.w65&state.w47;
        state.w56=state.w39|state.w97; state.w56=state.w97^state.w56; state.w65=state.w56^state.w65;
        state.w65=state.w63&state.w65; state.w124=state.w56&~state.w47; state.w124=state.w141^state.w124;
        state.w127=state.w124^state.w127; state.w77=state.w77&~state.w39; state.w77=state.w151^state.w77;
        state.w151=state.w47&~state.w77; state.w151=state.w136^state.w151; state.w136=state.w39|state.w55;
        state.w136=state.w47&~state.w136; state.w136=state.w80^state.w136; state.w65=state.w136^state.w65;
        state.w136=state.w39|state.w61; state.w80=state.w47&~state.w39; state.w80=state.w74^state.w80;
        state.w80=state.w63&~state.w80; state.w80=state.w151^state.w80; state.w151=state.w61^state.w39;
        // w160 is rebuilt from w151 (w61 ^ w39) and the earlier w128 & ~w31, then ORed with w23.
        state.w160=state.w151^state.w160; state.w160=state.w23|state.w160; state.w97=state.w97^state.w39;
        state.w97&=state.w47; state.w97=state.w56^state.w97; state.w97=state.w63&~state.w97;
        state.w97=state.w137^state.w97; state.w137=state.w142^state.w39; state.w137=state.w47&~state.w137;
        state.w137=state.w77^state.w137; state.w137=state.w63&state.w137; state.w142=state.w142&~state.w39;
        state.w142=state.w31^state.w142; state.w142=state.w47&~state.w142; state.w137=state.w142^state.w137;
        state.w142=state.w61&~state.w39; state.w142=state.w31|state.w142; state.w142=state.w151^state.w142;
        state.w142=state.w23|state.w142; state.w88=state.w89^state.w88; state.w67=state.w88^state.w67;
        state.w113=state.w67^state.w113; state.w67=state.w10&state.w89; state.w67=state.w140^state.w67;
        // w43 is completed here and gates the block of products with w5, w51, w112, w118, w121,
        // w129, w135 and w159, which ends in updates to w46, w6 and w20.
        state.w138=state.w67^state.w138; state.w81=state.w138^state.w81; state.w43^=state.w81;
        state.w81=state.w135&~state.w43; state.w138=state.w135&~state.w43; state.w138=state.w159^state.w138;
        state.w67=state.w121&state.w138; state.w140=state.w112&~state.w43; state.w140=state.w121&state.w140;
        state.w88=state.w129&~state.w43; state.w88=state.w164^state.w88; state.w88=state.w35&~state.w88;
        state.w77=state.w43|state.w5; state.w77=state.w51^state.w77; state.w77=state.w121&state.w77;
        state.w56=state.w5&~state.w43; state.w56=state.w51^state.w56; state.w74=state.w5&~state.w43;
        state.w74=state.w135^state.w74; state.w74=state.w121&state.w74; state.w124=state.w5&~state.w43;
        state.w124=state.w159^state.w124; state.w74=state.w124^state.w74; state.w74=state.w35&~state.w74;
        state.w124=state.w43|state.w112; state.w141=state.w121&~state.w124; state.w104=state.w129^state.w43;
        state.w140=state.w104^state.w140; state.w104=state.w135&~state.w43; state.w104=state.w5^state.w104;
        state.w104|=state.w121; state.w104=state.w56^state.w104; state.w139=state.w118^state.w43;
        state.w139=state.w121&state.w139; state.w139=state.w81^state.w139; state.w139=state.w35&~state.w139;
        state.w139=state.w104^state.w139; state.w104=state.w43|state.w118; state.w104=state.w121&state.w104;
        state.w104=state.w138^state.w104; state.w88=state.w104^state.w88; state.w104=state.w5&~state.w43;
        state.w104=state.w118^state.w104; state.w104=state.w121&~state.w104; state.w129=state.w129&~state.w43;
        state.w129=state.w135^state.w129; state.w135=state.w43|state.w5; state.w135=state.w112^state.w135;
        state.w135=state.w135|state.w121; state.w135=state.w124^state.w135; state.w135=state.w35&state.w135;
        state.w135=state.w140^state.w135; state.w135=state.w27&~state.w135; state.w159=state.w43|state.w159;
        state.w159=state.w112^state.w159; state.w67=state.w159^state.w67; state.w159=state.w164^state.w43;
        state.w140=state.w121&state.w159; state.w140=state.w56^state.w140; state.w56=state.w159^state.w121;
        // w86 is only read in this method and never written, so every use of it sees the value it
        // had on entry.
        state.w74=state.w56^state.w74; state.w135=state.w74^state.w135; state.w135=state.w135^state.w86;
        state.w159=state.w121&~state.w159; state.w159=state.w129^state.w159; state.w159=state.w35&state.w159;
        state.w159=state.w164^state.w159; state.w159=state.w27&~state.w159; state.w164=state.w5&~state.w43;
        state.w164=state.w5^state.w164; state.w104=state.w164^state.w104; state.w104=state.w35&~state.w104;
        // w46 is read earlier in the method as a mask for w97, w135, w121 and w79, so those uses
        // see its value from before this XOR.
        state.w104=state.w67^state.w104; state.w159=state.w104^state.w159; state.w46^=state.w159;
        state.w159=state.w43|state.w51; state.w159=state.w112^state.w159; state.w77=state.w159^state.w77;
        state.w77=state.w35&~state.w77; state.w77=state.w140^state.w77; state.w77=state.w77&state.w27;
        // w6 is written only here, after its many reads near the start of the method, so those
        // reads use the value w6 had on entry and the next call sees the updated one.
        state.w77=state.w139^state.w77; state.w6^=state.w77; state.w77=state.w43|state.w5;
        state.w141=state.w77^state.w141; state.w118=state.w118&~state.w43; state.w118=state.w35&state.w118;
        state.w118=state.w141^state.w118; state.w118=state.w27&state.w118; state.w118=state.w88^state.w118;
        // w20 gets a single XOR with w118, the last combination built in the w43 block.
        state.w20^=state.w118; state.w89=state.w26&state.w89; state.w89=state.w157^state.w89;
        state.w103=state.w89^state.w103; state.w103=state.w105|state.w103; state.w103=state.w113^state.w103;
        // w45 is completed last. The remaining statements leave w103 = w45 | w29, w113 = (w53 |
        // w45) & ~w29, w89 = w53 & ~w45 and w157 = w45 & ~w53 in the shared state.
        state.w45^=state.w103; state.w103=state.w45|state.w29; state.w113=state.w53|state.w103;
        state.w113=state.w29^state.w113; state.w89=state.w53|state.w45; state.w89=state.w45^state.w89;
        state.w157=state.w45&~state.w53;
    }
}
