package unnamed;

/**
 * One pass of a bitsliced circuit over a shared BitState (BitslicePermutation, BitsliceRound,
 * BitsliceRoundTransform, StatePermutation).
 */
interface Permutation {
    void permute(byte[] input, byte[] output);
}
