/*
 * Runs one straight-line boolean circuit, with no branches or loops, over word fields of a shared
 * CipherState, reading and writing them in place. The constructor only keeps the reference, and
 * transform then works through the fields in one fixed order. Many fields serve as scratch
 * registers that are overwritten several times. Other results are folded in with XOR, so a set
 * result bit flips the bit already stored. Several fields read near the start are rewritten
 * further down, so a second call takes the first call's results as its inputs, and moving any
 * statement can change which value a later step reads.
 */
package unnamed;

/**
 * Applies one fixed boolean circuit to the words of a shared CipherState. Each bitwise operator
 * acts on every bit position separately, so each position is its own lane running the same
 * circuit, and nothing shifts or carries between positions. The byte arrays given to transform are
 * never dereferenced, so any arrays, including null, are accepted there. This method never writes
 * slotH, slotR, slotJ2, slotBF, slotAl, slotD, slotT, slotX, slotG2, slotU, slotAj or slotAb; it
 * only reads them.
 */
final class BitslicedTransform implements BlockTransform {
    /**
     * The only state this object holds. transform keeps no locals, so every intermediate value
     * lives in fields of this shared object and stays visible to other holders of it after
     * transform returns.
     */
    private CipherState state;
    
    /**
     * The reference is stored, not copied, so every write made by transform lands in the caller's
     * CipherState, and any other holder of that object sees it. A null state is not rejected here;
     * it fails with NullPointerException at the first field access in transform.
     */
    BitslicedTransform(CipherState state) { this.state = state; }
	
    // Evaluates one round of the bitsliced boolean circuit directly on the shared state words;
    // the byte arrays are not touched here.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // Scratch use of slotBo: D & ~T sets a lane only where D is 1 and T is 0, so D=1100 and
        // T=1010 in the low four bits give 0100. It lasts one step: it is folded into slotBT, and
        // then slotBo is given a new value.
        state.slotBo = state.slotD & ~state.slotT;
        // slotBT is read here before this method assigns it again further down, so the value it
        // folds into comes from the previous call or from whoever set the state, and repeated
        // calls chain.
        state.slotBT = state.slotBo ^ state.slotBT;
        state.slotBo = state.slotAb | state.slotT;
        // slotAZ is read here and for slotCd below while it still holds its incoming value. It is
        // overwritten only after slotL has been updated, so these reads must stay ahead of that
        // write.
        state.slotBo = state.slotAZ ^ state.slotBo;
        // slotAK = T ^ D is kept until slotL is known, when it is ORed with L. Meanwhile it seeds
        // slotBL and slotAz; Az is T ^ D where Ab is 0, and 0 where Ab is 1.
        state.slotAK = state.slotT ^ state.slotD;
        state.slotBL = state.slotAK ^ state.slotAb;
        state.slotAz = state.slotAK & ~state.slotAb;
        state.slotBJ = state.slotT & state.slotD;
        // With slotBJ = T & D, the pair BJ & ~Ab followed by BJ ^ that result equals BJ & Ab. For
        // BJ=1100 and Ab=1010, the mask gives 0100 and the XOR gives 1000.
        state.slotBK = state.slotBJ & ~state.slotAb;
        state.slotBK = state.slotBJ ^ state.slotBK;
        // slotCd and slotBi both start as Ab | BJ. Cd is XORed with the incoming AZ at once, while
        // Bi keeps the plain OR until slotL can be combined with it.
        state.slotCd = state.slotAb | state.slotBJ;
        state.slotCd = state.slotAZ ^ state.slotCd;
        state.slotBi = state.slotAb | state.slotBJ;
        // Since slotBJ is T & D, D & ~BJ reduces to D & ~T. With D=1100 and T=1010, BJ is 1000 and
        // D & ~BJ is 0100, matching D & ~T.
        state.slotBa = state.slotD & ~state.slotBJ;
        state.slotAp = state.slotAb | state.slotBa;
        state.slotAp = state.slotAZ ^ state.slotAp;
        // slotCi and slotBz both derive from BJ & ~Ab, which is 0 in every lane where Ab is 1. In
        // those lanes Ci ends equal to T and Bz equal to D.
        state.slotCi = state.slotBJ & ~state.slotAb;
        state.slotCi = state.slotT ^ state.slotCi;
        state.slotBz = state.slotBJ & ~state.slotAb;
        state.slotBz = state.slotD ^ state.slotBz;
        // slotAE and slotAu are read before being reassigned, so these steps consume values left
        // in the state. The result is folded into slotH2, which changes here and again much later
        // in this call.
        state.slotAE = state.slotAE & ~state.slotI;
        state.slotAE = state.slotAV ^ state.slotAE;
        state.slotAu = state.slotI | state.slotAu;
        state.slotAu = state.slotAW ^ state.slotAu;
        state.slotAu = state.slotY & ~state.slotAu;
        state.slotAu = state.slotAE ^ state.slotAu;
        state.slotH2 = state.slotAu ^ state.slotH2;
        // From here slotAu is free scratch again. A & I XOR C2 starts a chain in which each step
        // XORs the running value into the next field's old content.
        state.slotAu = state.slotA & state.slotI;
        state.slotAu = state.slotC2 ^ state.slotAu;
        // Chain of folds: BD becomes Au ^ BD, Av becomes that ^ Av, and AH becomes that ^ AH. Z
        // then ends as its old value XOR Au and the old BD, Av and AH, while each field keeps its
        // own partial sum.
        state.slotBD = state.slotAu ^ state.slotBD;
        state.slotAv = state.slotBD ^ state.slotAv;
        state.slotAH = state.slotAv ^ state.slotAH;
        state.slotZ = state.slotAH ^ state.slotZ;
        // slotAH and slotAv are set from the new Z and from R. Neither is touched again until the
        // block driven by slotB2 reads them, so the steps in between must leave both alone.
        state.slotAH = state.slotR & ~state.slotZ;
        state.slotAv = state.slotZ | state.slotR;
        // slotBD ends as H & ~(Z & ~R) & ~J2. OR with R and then XOR with R leaves Z & ~R; for
        // Z=1100 and R=1010 that is 1110, then 0100. The value waits until the slotB2 block XORs
        // into it.
        state.slotBD = state.slotZ | state.slotR;
        state.slotBD = state.slotR ^ state.slotBD;
        state.slotBD = state.slotH & ~state.slotBD;
        state.slotBD = state.slotBD & ~state.slotJ2;
        // slotBc ORs Z into its incoming value and is completed further down by an XOR with the
        // slotBZ chain.
        state.slotBc = state.slotZ | state.slotBc;
        state.slotBn = state.slotBn & ~state.slotI;
        state.slotBn = state.slotBZ ^ state.slotBn;
        // slotBC takes Bn ^ BC, is folded into slotAf, and is then reused at once as Af & P. Af,
        // the result of this stage, feeds most steps down to the slotK fold.
        state.slotBC = state.slotBn ^ state.slotBC;
        state.slotAf = state.slotBC ^ state.slotAf;
        state.slotBC = state.slotAf & state.slotP;
        state.slotBR = state.slotBC ^ state.slotBR;
        // Where D2 is 1 the OR forces 1, so the XOR with Af gives ~Af. Where D2 is 0 it gives Af ^
        // BC ^ BR, with BR the incoming value. For Af=1 and D2=1 the lane becomes 0.
        state.slotBR = state.slotBR | state.slotD2;
        state.slotBR = state.slotAf ^ state.slotBR;
        // H & BC followed by BC ^ that leaves BC & ~H; for BC=1100 and H=1010 this is 1000, then
        // 0100.
        state.slotBn = state.slotH & state.slotBC;
        state.slotBn = state.slotBC ^ state.slotBn;
        state.slotAY = state.slotBn ^ state.slotAY;
        state.slotAY = state.slotZ | state.slotAY;
        // slotBn is now P & ~BC. slotBZ and slotAu both take H & ~Bn. Au is then narrowed to D2 &
        // ~(H & ~Bn), while BZ keeps its value for the XOR with Ao further down.
        state.slotBn = state.slotP & ~state.slotBC;
        state.slotBZ = state.slotH & ~state.slotBn;
        state.slotAu = state.slotH & ~state.slotBn;
        state.slotAu = state.slotD2 & ~state.slotAu;
        state.slotAE = state.slotBn ^ state.slotH;
        // slotAW becomes H & P & ~Af in two steps. AV then takes D2 & ~AW, and AW is left
        // unchanged for the later slotBu chain.
        state.slotAW = state.slotP & ~state.slotAf;
        state.slotAW = state.slotH & state.slotAW;
        state.slotAV = state.slotD2 & ~state.slotAW;
        // slotBp gets Af folded into its incoming value. Bp ^ (Bp | D2 | Z) is 1 only where Bp is
        // 0 and D2 or Z is 1, and slotX is ORed over it.
        state.slotBp = state.slotAf ^ state.slotBp;
        state.slotAw = state.slotBp | state.slotD2;
        state.slotAw = state.slotZ | state.slotAw;
        state.slotAw = state.slotBp ^ state.slotAw;
        state.slotAw = state.slotX | state.slotAw;
        // slotBp is reused as H & Af; slotAe keeps only the lanes of it where D2 is 0.
        state.slotBp = state.slotH & state.slotAf;
        state.slotAe = state.slotBp & ~state.slotD2;
        // slotBu = Af & ~P is folded into slotBY. The new BY then feeds slotBu through D2 & BY and
        // later the slotBZ chain.
        state.slotBu = state.slotAf & ~state.slotP;
        state.slotBY = state.slotBu ^ state.slotBY;
        state.slotBu = state.slotD2 & state.slotBY;
        state.slotBu = state.slotZ | state.slotBu;
        // slotBI = Af | P must survive the next several steps: it is folded into slotAo, into
        // slotAV, and reused in the slotBu chain.
        state.slotBI = state.slotAf | state.slotP;
        state.slotAo = state.slotBI ^ state.slotAo;
        state.slotAu = state.slotAo ^ state.slotAu;
        state.slotAY = state.slotAu ^ state.slotAY;
        state.slotAV = state.slotBI ^ state.slotAV;
        state.slotAV = state.slotAV & ~state.slotZ;
        state.slotAu = state.slotD2 & ~state.slotAf;
        // slotAo becomes Af ^ P, the lanes where exactly one of the two is 1. The incoming Ao has
        // already been consumed above, and the steps down to the slotK fold read this new value
        // repeatedly.
        state.slotAo = state.slotAf ^ state.slotP;
        // slotAD is built in one chain: masked by D2 and by ~Z, ORed with X, then XORed with
        // slotAY, which was itself accumulated above. The result is folded into slotBb.
        state.slotAD = state.slotH & state.slotAo;
        state.slotAD = state.slotBn ^ state.slotAD;
        state.slotAD = state.slotD2 & ~state.slotAD;
        state.slotAD = state.slotBp ^ state.slotAD;
        state.slotAD = state.slotAD & ~state.slotZ;
        state.slotAD = state.slotAe ^ state.slotAD;
        state.slotAD = state.slotX | state.slotAD;
        state.slotAD = state.slotAY ^ state.slotAD;
        state.slotBb = state.slotAD ^ state.slotBb;
        // Folding Ao into slotBN and then XORing D2 flips BN in every lane where D2 is 1.
        state.slotBN = state.slotAo ^ state.slotBN;
        state.slotBN = state.slotBN ^ state.slotD2;
        // slotBZ still holds H & ~Bn here. XOR with Ao, clearing the D2 lanes and XOR with AE give
        // the value folded into slotBc, completing the Z | Bc formed earlier.
        state.slotBZ = state.slotAo ^ state.slotBZ;
        state.slotBZ = state.slotBZ & ~state.slotD2;
        state.slotBZ = state.slotAE ^ state.slotBZ;
        state.slotBc = state.slotBZ ^ state.slotBc;
        // slotBZ is rebuilt twice more. Each version is consumed before the next assignment, so
        // reordering these groups is possible only if every read stays behind its own write.
        state.slotBZ = state.slotD2 & state.slotAo;
        state.slotBZ = state.slotAE ^ state.slotBZ;
        state.slotAV = state.slotBZ ^ state.slotAV;
        state.slotBZ = state.slotH & state.slotAo;
        state.slotBZ = state.slotBC ^ state.slotBZ;
        state.slotBZ = state.slotBZ | state.slotD2;
        state.slotBZ = state.slotBY ^ state.slotBZ;
        state.slotBu = state.slotBZ ^ state.slotBu;
        state.slotBu = state.slotBu & ~state.slotX;
        state.slotBu = state.slotBc ^ state.slotBu;
        // The accumulated slotBu, masked by ~X and combined with slotBc, is folded into slotA2. A2
        // later takes part in steps with slotAk, slotG and slotY2.
        state.slotA2 = state.slotBu ^ state.slotA2;
        state.slotBu = state.slotH & ~state.slotAo;
        state.slotBu = state.slotBI ^ state.slotBu;
        state.slotBu = state.slotBu | state.slotD2;
        state.slotBu = state.slotAW ^ state.slotBu;
        state.slotBu = state.slotBu & ~state.slotZ;
        state.slotBu = state.slotBN ^ state.slotBu;
        state.slotAw = state.slotBu ^ state.slotAw;
        // slotAw, built earlier from Bp, D2, Z and X, takes the new slotBu and is folded into
        // slotO2.
        state.slotO2 = state.slotAw ^ state.slotO2;
        state.slotBO = state.slotAo ^ state.slotBO;
        state.slotAu = state.slotBO ^ state.slotAu;
        state.slotAu = state.slotZ | state.slotAu;
        state.slotAu = state.slotBR ^ state.slotAu;
        state.slotAu = state.slotAu | state.slotX;
        state.slotAu = state.slotAV ^ state.slotAu;
        // After this fold, slotK is read many times further down, combined with G2, C and S.
        state.slotK = state.slotAu ^ state.slotK;
        // slotAu = G2 | K is not written again until a later step XORs slotAh into it, so for this
        // value to survive, every step in between must leave slotAu alone.
        state.slotAu = state.slotG2 | state.slotK;
        // slotAh takes BA | Ah XOR S2 and is folded into slotW. The new W gates the next steps,
        // each of which combines W with its own target field's incoming value, as in W & ~BU,
        // before replacing it.
        state.slotAh = state.slotBA | state.slotAh;
        state.slotAh = state.slotS2 ^ state.slotAh;
        state.slotW = state.slotAh ^ state.slotW;
        state.slotAs = state.slotAs & state.slotW;
        state.slotAs = state.slotBt ^ state.slotAs;
        state.slotBU = state.slotW & ~state.slotBU;
        state.slotBU = state.slotBs ^ state.slotBU;
        // BU is cleared where the incoming slotAI is 1. slotAI is not reassigned until the later W
        // | AI step.
        state.slotBU = state.slotBU & ~state.slotAI;
        state.slotBB = state.slotW & ~state.slotBB;
        state.slotBB = state.slotBX ^ state.slotBB;
        state.slotAP = state.slotW & ~state.slotAP;
        state.slotAP = state.slotBk ^ state.slotAP;
        state.slotAP = state.slotAI | state.slotAP;
        state.slotAP = state.slotAs ^ state.slotAP;
        // slotL is updated here and again further down in this call. Every use of L before the
        // second update, including the pairings with F2 and V2, sees this first value.
        state.slotL = state.slotAP ^ state.slotL;
        // L | AZ reads the incoming slotAZ; AZ is overwritten a few steps later, with the same OR
        // XORed with BT.
        state.slotAP = state.slotL | state.slotAZ;
        state.slotAP = state.slotCb ^ state.slotAP;
        state.slotAP = state.slotH2 & ~state.slotAP;
        // slotBL, set near the start to T ^ D ^ Ab, now also has L folded in before it is read
        // into the slotBK chain and replaced.
        state.slotBL = state.slotBL ^ state.slotL;
        // slotCb = (L & ~BQ) ^ BK, with BK being BJ & Ab from the start. Cb ^ (Cb & H2) then
        // equals Cb & ~H2, and Aj keeps only the lanes where that is 0.
        state.slotCb = state.slotL & ~state.slotBQ;
        state.slotCb = state.slotBK ^ state.slotCb;
        state.slotAs = state.slotCb & state.slotH2;
        state.slotAs = state.slotCb ^ state.slotAs;
        state.slotAs = state.slotAj & ~state.slotAs;
        // slotBi, held since the start as Ab | BJ, is ORed with L, XORed with Az and masked by H2.
        // It waits for slotAp to be folded into it.
        state.slotBi = state.slotL | state.slotBi;
        state.slotBi = state.slotAz ^ state.slotBi;
        state.slotBi = state.slotH2 & state.slotBi;
        state.slotCd = state.slotCd & ~state.slotL;
        state.slotCd = state.slotAL ^ state.slotCd;
        state.slotCd = state.slotH2 & ~state.slotCd;
        // slotBo still holds (Ab | T) ^ AZ from the start. L & ~Bo XOR BQ gives the term folded
        // into slotCd.
        state.slotBo = state.slotL & ~state.slotBo;
        state.slotBo = state.slotBQ ^ state.slotBo;
        state.slotCd = state.slotBo ^ state.slotCd;
        // slotCc clears its L lanes, XORs Ab, and is folded into slotAP, which Aj then masks.
        state.slotCc = state.slotCc & ~state.slotL;
        state.slotCc = state.slotAb ^ state.slotCc;
        state.slotAP = state.slotCc ^ state.slotAP;
        state.slotAP = state.slotAj & state.slotAP;
        // slotBK, which is BJ & Ab, keeps only its non-L lanes, so after the XOR with BJ it equals
        // BJ & (L | ~Ab).
        state.slotBK = state.slotBK & ~state.slotL;
        state.slotBK = state.slotBJ ^ state.slotBK;
        state.slotBK = state.slotH2 & ~state.slotBK;
        state.slotBK = state.slotBL ^ state.slotBK;
        state.slotAP = state.slotBK ^ state.slotAP;
        // The term built from L, H2, Aj and the starting products is folded into slotC2; C2 and BF
        // then drive the next group.
        state.slotC2 = state.slotAP ^ state.slotC2;
        // slotAP, slotBK and slotCc all receive the same BF | C2, and each is consumed separately
        // later. slotBo becomes (C2 | BF) ^ BF, which is C2 & ~BF: for C2=1100 and BF=1010 the OR
        // is 1110 and the XOR 0100.
        state.slotAP = state.slotBF | state.slotC2;
        state.slotBK = state.slotBF | state.slotC2;
        state.slotBL = state.slotBF & ~state.slotC2;
        state.slotCc = state.slotBF | state.slotC2;
        state.slotBo = state.slotC2 | state.slotBF;
        state.slotBo = state.slotBF ^ state.slotBo;
        // slotAZ is finally rewritten as (L | AZ) ^ BT, with BT as updated at the start of this
        // method.
        state.slotAZ = state.slotL | state.slotAZ;
        state.slotAZ = state.slotBT ^ state.slotAZ;
        // slotAp, holding (Ab | Ba) ^ AZ from the start, is ORed with L and XORed with BQ. This
        // read of BQ must stay ahead of the step that reassigns BQ.
        state.slotAp = state.slotL | state.slotAp;
        state.slotAp = state.slotBQ ^ state.slotAp;
        state.slotBi = state.slotAp ^ state.slotBi;
        // From here L is combined with F2 and V2 in many pairings. Some fields get the same
        // expression, such as BT and AL both being V2 & (L | F2), and each copy is then reshaped
        // differently.
        state.slotAp = state.slotV2 & ~state.slotL;
        state.slotBQ = state.slotBQ & ~state.slotL;
        state.slotBQ = state.slotCi ^ state.slotBQ;
        // Ci = L | F2 followed by Ci & ~F2 leaves L & ~F2; for L=1100 and F2=1010 the OR gives
        // 1110 and the mask 0100.
        state.slotCi = state.slotL | state.slotF2;
        state.slotBT = state.slotV2 & state.slotCi;
        state.slotAL = state.slotV2 & state.slotCi;
        state.slotCi = state.slotCi & ~state.slotF2;
        state.slotBT = state.slotCi ^ state.slotBT;
        // slotBT ends as D & ~((L & ~F2) ^ (V2 & (L | F2))), keeping the lanes of D where that
        // combination is 0.
        state.slotBT = state.slotD & ~state.slotBT;
        state.slotCi = state.slotV2 & ~state.slotL;
        state.slotCb = state.slotV2 & state.slotL;
        state.slotBk = state.slotF2 & ~state.slotL;
        // slotAL = (F2 & ~L) ^ (V2 & (L | F2)) is folded into slotAX, which AG then masks.
        state.slotAL = state.slotBk ^ state.slotAL;
        state.slotAX = state.slotAL ^ state.slotAX;
        state.slotAX = state.slotAG & state.slotAX;
        // slotBk becomes F2 ^ (V2 & F2 & ~L), which equals F2 & ~(V2 & ~L).
        state.slotBk = state.slotV2 & state.slotBk;
        state.slotBk = state.slotF2 ^ state.slotBk;
        // slotAL is reused as L & F2, its previous value having been folded into slotAX.
        state.slotAL = state.slotL & state.slotF2;
        state.slotCb = state.slotAL ^ state.slotCb;
        state.slotCb = state.slotD & ~state.slotCb;
        state.slotCb = state.slotBk ^ state.slotCb;
        // BX = D & ~(V2 & L & F2), XORed with the incoming Bq, is folded into AX. The OR into BX
        // must come before AX is narrowed by Br, since both read the same AX.
        state.slotBX = state.slotV2 & state.slotAL;
        state.slotBX = state.slotD & ~state.slotBX;
        state.slotBX = state.slotBq ^ state.slotBX;
        state.slotAX = state.slotBX ^ state.slotAX;
        state.slotBX = state.slotAX | state.slotBr;
        state.slotAX = state.slotBr & state.slotAX;
        // slotBq and slotBs both start as V2 & ~AL, with AL = L & F2. Bq is masked by D, and Bs is
        // XORed with L, so Bs equals L ^ (V2 & ~(L & F2)).
        state.slotBq = state.slotV2 & ~state.slotAL;
        state.slotBq = state.slotD & ~state.slotBq;
        state.slotBs = state.slotV2 & ~state.slotAL;
        state.slotBs = state.slotL ^ state.slotBs;
        state.slotAS = state.slotBs ^ state.slotAS;
        state.slotAS = state.slotAG & ~state.slotAS;
        // slotCi holds V2 & ~L and AL holds L & F2. The two never share a lane, so this XOR acts
        // as an OR.
        state.slotCi = state.slotAL ^ state.slotCi;
        state.slotBs = state.slotD & state.slotCi;
        state.slotBs = state.slotBk ^ state.slotBs;
        state.slotBs = state.slotAG & ~state.slotBs;
        state.slotCi = state.slotD & state.slotCi;
        // AL becomes F2 & ~(L & F2), which is F2 & ~L. Folded into slotAp, which holds V2 & ~L, it
        // makes Ap equal (F2 ^ V2) & ~L.
        state.slotAL = state.slotF2 & ~state.slotAL;
        state.slotAp = state.slotAL ^ state.slotAp;
        state.slotCi = state.slotAp ^ state.slotCi;
        state.slotCi = state.slotAG & ~state.slotCi;
        state.slotCi = state.slotCb ^ state.slotCi;
        // AL becomes (V2 & ~(F2 & ~L)) ^ L. Where L is 1 this gives ~V2 in that lane, and where L
        // is 0 it gives V2 & ~F2.
        state.slotAL = state.slotV2 & ~state.slotAL;
        state.slotAL = state.slotL ^ state.slotAL;
        state.slotBT = state.slotAL ^ state.slotBT;
        state.slotAS = state.slotBT ^ state.slotAS;
        // AS | Br reads slotAS before AS is narrowed to Br & AS, so the two forms are taken in
        // this order. The OR form, XORed with Ci and W, becomes the new slotBT.
        state.slotBT = state.slotAS | state.slotBr;
        state.slotBT = state.slotCi ^ state.slotBT;
        state.slotBT = state.slotBT ^ state.slotW;
        // slotCc, still BF | C2, turns into BT & ~(BF | C2).
        state.slotCc = state.slotBT & ~state.slotCc;
        state.slotAS = state.slotBr & state.slotAS;
        state.slotAS = state.slotCi ^ state.slotAS;
        // Br & AS XOR Ci is folded into slotI, which later acts as a mask together with Ag, A and
        // C2.
        state.slotI = state.slotAS ^ state.slotI;
        // AS is reused as Bo & ~I, with Bo = C2 & ~BF. It then waits until much later, when W is
        // XORed into it.
        state.slotAS = state.slotBo & ~state.slotI;
        // Bq, Bs, AX and BX feed two folds, into slotAa and slotAk. Aa later acts as an OR mask,
        // and once as a clearing mask, on terms in the slotAi block.
        state.slotBq = state.slotAL ^ state.slotBq;
        state.slotBs = state.slotBq ^ state.slotBs;
        state.slotAX = state.slotBs ^ state.slotAX;
        state.slotAa = state.slotAX ^ state.slotAa;
        state.slotBX = state.slotBs ^ state.slotBX;
        state.slotAk = state.slotBX ^ state.slotAk;
        // A2 ^ (Ak & ~A2) equals A2 | Ak; for Ak=1100 and A2=1010 the masked value is 0100 and the
        // XOR 1110.
        state.slotBX = state.slotAk & ~state.slotA2;
        state.slotBX = state.slotA2 ^ state.slotBX;
        state.slotBs = state.slotAk & state.slotA2;
        // slotAK, held as T ^ D since the start, is ORed with L, XORed with Bz, masked with ~H2
        // and joined with BQ. The result reaches slotW2 through As.
        state.slotAK = state.slotL | state.slotAK;
        state.slotAK = state.slotBz ^ state.slotAK;
        state.slotAK = state.slotH2 & ~state.slotAK;
        state.slotAK = state.slotBQ ^ state.slotAK;
        state.slotAs = state.slotAK ^ state.slotAs;
        state.slotW2 = state.slotAs ^ state.slotW2;
        // slotAU runs a similar chain from its incoming value, masked by H2 and Aj, and is folded
        // into slotE.
        state.slotAU = state.slotL | state.slotAU;
        state.slotAU = state.slotAz ^ state.slotAU;
        state.slotAU = state.slotH2 & ~state.slotAU;
        state.slotAU = state.slotBa ^ state.slotAU;
        state.slotAU = state.slotAj & ~state.slotAU;
        state.slotAU = state.slotBi ^ state.slotAU;
        state.slotE = state.slotAU ^ state.slotE;
        // E and U are now combined in pairings. AU = E & U gives Bi = U & ~E; Ba and AX both end
        // as E & ~U, AX via (U | E) & ~U. For E=1100 and U=1010, Bi is 0010 and Ba 0100.
        state.slotAU = state.slotE & state.slotU;
        state.slotBi = state.slotU & ~state.slotAU;
        state.slotBa = state.slotE & ~state.slotU;
        state.slotAz = state.slotBa & ~state.slotK;
        state.slotAs = state.slotU & ~state.slotE;
        state.slotAK = state.slotK & state.slotAs;
        state.slotBQ = state.slotE ^ state.slotU;
        state.slotBz = state.slotU | state.slotE;
        state.slotAX = state.slotBz & ~state.slotU;
        // slotBJ, still T & D from the start, is ORed with L, XORed with the incoming Bj and
        // masked by H2 and Aj before folding into slotQ2.
        state.slotBJ = state.slotL | state.slotBJ;
        state.slotBJ = state.slotBj ^ state.slotBJ;
        state.slotBJ = state.slotBJ & state.slotH2;
        state.slotBJ = state.slotAZ ^ state.slotBJ;
        state.slotBJ = state.slotBJ & state.slotAj;
        state.slotBJ = state.slotCd ^ state.slotBJ;
        state.slotQ2 = state.slotBJ ^ state.slotQ2;
        // slotBd and slotBh each combine W with their incoming value. BU gathers the Bh result and
        // is folded into slotP2, which is updated again further down.
        state.slotBd = state.slotW & ~state.slotBd;
        state.slotBd = state.slotN2 ^ state.slotBd;
        state.slotBd = state.slotAI | state.slotBd;
        state.slotBh = state.slotW & state.slotBh;
        state.slotBh = state.slotBg ^ state.slotBh;
        state.slotBU = state.slotBh ^ state.slotBU;
        state.slotP2 = state.slotBU ^ state.slotP2;
        // BU = P2 ^ N is kept until F & ~BV is ready, and the two are XORed to form slotAZ.
        state.slotBU = state.slotP2 ^ state.slotN;
        state.slotBh = state.slotBU & state.slotF;
        state.slotBh = state.slotBV ^ state.slotBh;
        state.slotAt = state.slotBh ^ state.slotAt;
        // Bh = P2 & ~Aj, so BV = Aj | Bh equals Aj | P2. Bg = Bh ^ (Bh & ~N) reduces to Bh & N
        // before the F mask.
        state.slotBh = state.slotP2 & ~state.slotAj;
        state.slotBV = state.slotAj | state.slotBh;
        state.slotBV = state.slotBV & ~state.slotN;
        state.slotBg = state.slotBh & ~state.slotN;
        state.slotBg = state.slotBh ^ state.slotBg;
        state.slotBg = state.slotBg & state.slotF;
        // slotN2 = F & (Bh ^ N) is kept for the later fold with AZ. slotBh then becomes N | (P2 &
        // ~Aj) and waits for the slotBM term.
        state.slotN2 = state.slotBh ^ state.slotN;
        state.slotN2 = state.slotF & state.slotN2;
        state.slotBh = state.slotN | state.slotBh;
        state.slotBJ = state.slotP2 ^ state.slotAj;
        state.slotBG = state.slotBJ ^ state.slotBG;
        // The same P2 & ~N is computed twice. The first copy is folded into Aq and masked by ~X2.
        // The second goes on through BJ, F, BV and an OR with X2 to form Cd.
        state.slotCd = state.slotP2 & ~state.slotN;
        state.slotAq = state.slotCd ^ state.slotAq;
        state.slotAq = state.slotAq & ~state.slotX2;
        state.slotCd = state.slotP2 & ~state.slotN;
        state.slotCd = state.slotBJ ^ state.slotCd;
        state.slotCd = state.slotCd & state.slotF;
        state.slotCd = state.slotBV ^ state.slotCd;
        state.slotCd = state.slotX2 | state.slotCd;
        // BV is rebuilt as P2 | Aj. F & ~BV XOR the saved BU, P2 ^ N, is folded into slotAB.
        state.slotBV = state.slotP2 | state.slotAj;
        state.slotAZ = state.slotF & ~state.slotBV;
        state.slotAZ = state.slotBU ^ state.slotAZ;
        state.slotAB = state.slotAZ ^ state.slotAB;
        state.slotBV = state.slotN | state.slotBV;
        state.slotBV = state.slotP2 ^ state.slotBV;
        // Aj & ~(Aj & ~P2) equals Aj & P2; for Aj=1100 and P2=1010 the inner value is 0100 and BU
        // becomes 1000.
        state.slotAZ = state.slotAj & ~state.slotP2;
        state.slotBU = state.slotAj & ~state.slotAZ;
        state.slotBU = state.slotN | state.slotBU;
        state.slotBU = state.slotAZ ^ state.slotBU;
        state.slotBU = state.slotF & state.slotBU;
        state.slotBU = state.slotBJ ^ state.slotBU;
        state.slotCe = state.slotBU ^ state.slotCe;
        // slotAy folds in AZ = Aj & ~P2, is masked by ~X2, XORed with Bg, masked with ~H2 and
        // joined with AB before folding into slotG.
        state.slotAy = state.slotAZ ^ state.slotAy;
        state.slotAy = state.slotAy & ~state.slotX2;
        state.slotAy = state.slotBg ^ state.slotAy;
        state.slotAy = state.slotH2 & ~state.slotAy;
        state.slotAy = state.slotAB ^ state.slotAy;
        state.slotG = state.slotAy ^ state.slotG;
        // G and Q2 in many pairings: Ay = G & ~Q2; AB and BU both reach G & Q2; Bj = Q2 | G; Bq =
        // Q2 & ~G; AL = Bq | G, which equals Q2 | G; and Ci = Q2 ^ G. A2 is mixed in for Bg, BJ
        // and Cb.
        state.slotAy = state.slotG & ~state.slotQ2;
        state.slotAB = state.slotG & ~state.slotAy;
        state.slotBg = state.slotA2 | state.slotG;
        state.slotBU = state.slotG & state.slotQ2;
        state.slotBJ = state.slotBU & state.slotA2;
        state.slotBj = state.slotQ2 | state.slotG;
        state.slotBq = state.slotQ2 & ~state.slotG;
        state.slotAL = state.slotBq | state.slotG;
        state.slotCi = state.slotQ2 ^ state.slotG;
        state.slotCb = state.slotA2 | state.slotCi;
        // AZ, still Aj & ~P2, is ORed with N and folded into the saved N2, then passed through BM
        // and Ce into slotY.
        state.slotAZ = state.slotN | state.slotAZ;
        state.slotN2 = state.slotAZ ^ state.slotN2;
        state.slotBM = state.slotN2 ^ state.slotBM;
        state.slotBM = state.slotH2 & state.slotBM;
        state.slotBM = state.slotCe ^ state.slotBM;
        state.slotY = state.slotBM ^ state.slotY;
        // slotBM is reused as P2 & Aj. Combined with Bh and the incoming By, it ends in slotAQ,
        // which is masked by H2, joined with At and folded into slotC.
        state.slotBM = state.slotP2 & state.slotAj;
        state.slotBh = state.slotBM ^ state.slotBh;
        state.slotBh = state.slotF | state.slotBh;
        state.slotBh = state.slotBy ^ state.slotBh;
        state.slotAQ = state.slotBh ^ state.slotAQ;
        state.slotAQ = state.slotAQ & state.slotH2;
        state.slotAQ = state.slotAt ^ state.slotAQ;
        state.slotC = state.slotAQ ^ state.slotC;
        // C, G2 and K are combined and left until after the slotS fold. AQ = K & ~(C | G2), At = C
        // | K and Bh = C | G2; Ce and By both hold G2 & ~C & ~K; N2 holds G2 & ~C.
        state.slotAQ = state.slotC | state.slotG2;
        state.slotAQ = state.slotK & ~state.slotAQ;
        state.slotAt = state.slotC | state.slotK;
        state.slotBh = state.slotC | state.slotG2;
        state.slotBy = state.slotG2 & ~state.slotC;
        state.slotCe = state.slotBy & ~state.slotK;
        state.slotBy = state.slotBy & ~state.slotK;
        state.slotN2 = state.slotG2 & ~state.slotC;
        // BM, P2 & Aj, is cleared where N is 1 and then split. F & BM goes into AZ and then Aq; F
        // & ~BM, XORed with BV, goes into Cd.
        state.slotBM = state.slotBM & ~state.slotN;
        state.slotAZ = state.slotBM & state.slotF;
        state.slotAZ = state.slotBG ^ state.slotAZ;
        state.slotAq = state.slotAZ ^ state.slotAq;
        state.slotAq = state.slotH2 & ~state.slotAq;
        state.slotBM = state.slotF & ~state.slotBM;
        state.slotBM = state.slotBV ^ state.slotBM;
        state.slotCd = state.slotBM ^ state.slotCd;
        state.slotAq = state.slotCd ^ state.slotAq;
        // The Aq and Cd terms are folded into slotAc, and Aq is reused at once as Ac & ~A2.
        state.slotAc = state.slotAq ^ state.slotAc;
        state.slotAq = state.slotAc & ~state.slotA2;
        // Bl, combined with W and joined with AR, is folded through Bd into slotT2. T2 is updated
        // again near the end of this method.
        state.slotBl = state.slotW & ~state.slotBl;
        state.slotBl = state.slotAR ^ state.slotBl;
        state.slotBd = state.slotBl ^ state.slotBd;
        state.slotT2 = state.slotBd ^ state.slotT2;
        // Most steps from here to the slotM fold pair T2 with J, AN, AO, Bm, BE, Bv or D2, then
        // mask with L2, Af and B in varying order. AN, BE and Bm are reassigned partway, so each
        // read takes whichever value the preceding steps left.
        state.slotBd = state.slotD2 & ~state.slotT2;
        state.slotBd = state.slotBE ^ state.slotBd;
        state.slotBd = state.slotBd & ~state.slotL2;
        state.slotCg = state.slotT2 | state.slotCg;
        state.slotCg = state.slotAN ^ state.slotCg;
        state.slotCg = state.slotCg ^ state.slotL2;
        // Bl = (AO & ~T2) ^ Bm stays untouched until the AN chain reads it.
        state.slotBl = state.slotAO & ~state.slotT2;
        state.slotBl = state.slotBm ^ state.slotBl;
        // AR = (T2 | AN) ^ D2 is folded into slotBe; AR is then rebuilt from J & ~T2.
        state.slotAR = state.slotT2 | state.slotAN;
        state.slotAR = state.slotD2 ^ state.slotAR;
        state.slotBe = state.slotAR ^ state.slotBe;
        state.slotAR = state.slotJ & ~state.slotT2;
        state.slotAR = state.slotAO ^ state.slotAR;
        state.slotAR = state.slotAR & state.slotL2;
        // slotCd and slotBM both start as T2 | J. Cd is completed later by an XOR with the Ch term
        // and several masks, while BM is read once and reassigned.
        state.slotCd = state.slotT2 | state.slotJ;
        state.slotCd = state.slotAN ^ state.slotCd;
        state.slotCd = state.slotL2 | state.slotCd;
        state.slotBM = state.slotT2 | state.slotJ;
        state.slotBV = state.slotBm ^ state.slotT2;
        state.slotBV = state.slotL2 & ~state.slotBV;
        state.slotBV = state.slotBM ^ state.slotBV;
        state.slotBV = state.slotAf | state.slotBV;
        state.slotBM = state.slotD2 & ~state.slotT2;
        state.slotBM = state.slotL2 | state.slotBM;
        // BE & ~T2 followed by BE ^ that equals BE & T2. This AZ feeds Bw, Bd and AR, and is
        // folded into slotCf before AZ is reassigned.
        state.slotAZ = state.slotBE & ~state.slotT2;
        state.slotAZ = state.slotBE ^ state.slotAZ;
        state.slotBw = state.slotAZ ^ state.slotBw;
        state.slotBw = state.slotAf | state.slotBw;
        state.slotBd = state.slotAZ ^ state.slotBd;
        state.slotBd = state.slotAf | state.slotBd;
        state.slotAR = state.slotAZ ^ state.slotAR;
        state.slotAR = state.slotAR & ~state.slotAf;
        state.slotAR = state.slotT2 ^ state.slotAR;
        state.slotAR = state.slotB & ~state.slotAR;
        state.slotCf = state.slotAZ ^ state.slotCf;
        // AZ now holds L2 | T2 for the BV chain and is then rebuilt from Bm, J and L2, so the
        // older value must be consumed first.
        state.slotAZ = state.slotL2 | state.slotT2;
        state.slotBV = state.slotAZ ^ state.slotBV;
        state.slotBV = state.slotB & ~state.slotBV;
        state.slotAZ = state.slotBm & ~state.slotT2;
        state.slotAZ = state.slotJ ^ state.slotAZ;
        state.slotAZ = state.slotAZ & state.slotL2;
        state.slotAZ = state.slotJ ^ state.slotAZ;
        state.slotAZ = state.slotAf | state.slotAZ;
        // BG is set to T2 | AN before AN changes, and BE is cleared in its T2 lanes before it is
        // XORed with AO.
        state.slotBG = state.slotT2 | state.slotAN;
        state.slotBE = state.slotBE & ~state.slotT2;
        state.slotBE = state.slotAO ^ state.slotBE;
        // slotAx gets BE folded in, is masked by ~Af and is joined with the Cg term; Cg is then
        // rebuilt from Bv, D2 and L2.
        state.slotAx = state.slotBE ^ state.slotAx;
        state.slotAx = state.slotAx & ~state.slotAf;
        state.slotAx = state.slotCg ^ state.slotAx;
        state.slotCg = state.slotBv & ~state.slotT2;
        state.slotCg = state.slotD2 ^ state.slotCg;
        state.slotCg = state.slotCg & state.slotL2;
        state.slotCg = state.slotBG ^ state.slotCg;
        state.slotBw = state.slotCg ^ state.slotBw;
        // slotBm is narrowed and XORed with AN only after every earlier read of the old Bm. AN
        // then becomes (L2 & ~Bm) ^ Bl.
        state.slotBm = state.slotBm & ~state.slotT2;
        state.slotBm = state.slotAN ^ state.slotBm;
        state.slotAN = state.slotL2 & ~state.slotBm;
        state.slotAN = state.slotBl ^ state.slotAN;
        // AZ, now Af | (J ^ (L2 & (J ^ (Bm & ~T2)))), is joined with AN and BV and folded into
        // slotQ.
        state.slotAZ = state.slotAN ^ state.slotAZ;
        state.slotBV = state.slotAZ ^ state.slotBV;
        state.slotQ = state.slotBV ^ state.slotQ;
        // BM, L2 | (D2 & ~T2), is XORed with the new Bm and passed through Bd and AR into slotM.
        state.slotBM = state.slotBm ^ state.slotBM;
        state.slotBd = state.slotBM ^ state.slotBd;
        state.slotAR = state.slotBd ^ state.slotAR;
        state.slotM = state.slotAR ^ state.slotM;
        // slotCh ORs T2 into its incoming value and XORs Bv. The result feeds Cd now and is folded
        // into slotAJ later.
        state.slotCh = state.slotT2 | state.slotCh;
        state.slotCh = state.slotBv ^ state.slotCh;
        state.slotCd = state.slotCh ^ state.slotCd;
        state.slotCd = state.slotCd & ~state.slotAf;
        state.slotCd = state.slotCf ^ state.slotCd;
        state.slotCd = state.slotB & ~state.slotCd;
        state.slotCd = state.slotBw ^ state.slotCd;
        // The Cd chain, masked by Af and B, is folded into slotY2. The block that follows combines
        // Y2 with C2, BF, BT, G and A2.
        state.slotY2 = state.slotCd ^ state.slotY2;
        // Cd = C2 | Y2 is used twice: XORed into AP, and widened by BF and BT for a later mask by
        // G.
        state.slotCd = state.slotC2 | state.slotY2;
        state.slotAP = state.slotCd ^ state.slotAP;
        state.slotCc = state.slotAP ^ state.slotCc;
        state.slotCc = state.slotG & ~state.slotCc;
        state.slotCd = state.slotBF | state.slotCd;
        state.slotCd = state.slotBT | state.slotCd;
        // AL, still Q2 | G, is narrowed to Y2 & (Q2 | G) and XORed with G. That gives G where Y2
        // is 0, and Q2 & ~G where Y2 is 1.
        state.slotAL = state.slotY2 & state.slotAL;
        state.slotAL = state.slotG ^ state.slotAL;
        state.slotBw = state.slotBF | state.slotY2;
        state.slotCf = state.slotY2 & state.slotBq;
        // Bv = C2 ^ Y2 drives AR, Bd, BM and Bm, each mixing it with BF or BT; Bd, for instance,
        // becomes C2 ^ (Bv & ~BF).
        state.slotBv = state.slotC2 ^ state.slotY2;
        state.slotAR = state.slotBT | state.slotBv;
        state.slotBd = state.slotBv & ~state.slotBF;
        state.slotBd = state.slotC2 ^ state.slotBd;
        state.slotBM = state.slotBv ^ state.slotBF;
        state.slotBm = state.slotBv & ~state.slotBF;
        state.slotBV = state.slotY2 & state.slotG;
        state.slotBV = state.slotA2 | state.slotBV;
        state.slotBV = state.slotAL ^ state.slotBV;
        // AL = C2 & ~Y2 is combined with BF, BT, AP and G into slotAL and slotAZ. AN = AL | Y2
        // equals C2 | Y2.
        state.slotAL = state.slotC2 & ~state.slotY2;
        state.slotAZ = state.slotAL & ~state.slotBF;
        state.slotAZ = state.slotAZ & ~state.slotBT;
        state.slotCd = state.slotAL ^ state.slotCd;
        state.slotCd = state.slotG & ~state.slotCd;
        state.slotAN = state.slotAL | state.slotY2;
        state.slotBl = state.slotAN ^ state.slotBF;
        state.slotAZ = state.slotBl ^ state.slotAZ;
        state.slotAL = state.slotAL & ~state.slotBT;
        state.slotAL = state.slotAP ^ state.slotAL;
        state.slotAL = state.slotG & state.slotAL;
        state.slotAL = state.slotAZ ^ state.slotAL;
        // AZ = Y2 & C2. Bl = AZ ^ (AZ & ~BF) reduces to AZ & BF, so AZ=1100 and BF=1010 give 1000.
        state.slotAZ = state.slotY2 & state.slotC2;
        state.slotAP = state.slotAZ & ~state.slotBT;
        state.slotAP = state.slotBd ^ state.slotAP;
        state.slotAP = state.slotG & ~state.slotAP;
        state.slotBl = state.slotAZ & ~state.slotBF;
        state.slotBl = state.slotAZ ^ state.slotBl;
        state.slotAR = state.slotBl ^ state.slotAR;
        state.slotAR = state.slotG & ~state.slotAR;
        state.slotBl = state.slotBl & ~state.slotBT;
        state.slotBl = state.slotBw ^ state.slotBl;
        state.slotAP = state.slotBl ^ state.slotAP;
        state.slotAZ = state.slotBT | state.slotAZ;
        state.slotAZ = state.slotBM ^ state.slotAZ;
        state.slotCd = state.slotAZ ^ state.slotCd;
        // AZ is reused as Ci ^ Y2, where Ci is still Q2 ^ G. The G, Q2 and A2 products from above
        // are mixed with Y2, and several of these are later gated by I2.
        state.slotAZ = state.slotCi ^ state.slotY2;
        state.slotBM = state.slotY2 & ~state.slotBq;
        state.slotBM = state.slotBU ^ state.slotBM;
        state.slotBl = state.slotY2 & state.slotBU;
        state.slotCb = state.slotBl ^ state.slotCb;
        state.slotBl = state.slotY2 & ~state.slotBF;
        state.slotBK = state.slotY2 ^ state.slotBK;
        state.slotBw = state.slotBT & ~state.slotBK;
        state.slotBw = state.slotBd ^ state.slotBw;
        state.slotAR = state.slotBw ^ state.slotAR;
        // Y2 & ~Ci shares no lane with Ci, so the XOR gives Ci | Y2.
        state.slotBw = state.slotY2 & ~state.slotCi;
        state.slotBw = state.slotCi ^ state.slotBw;
        state.slotBj = state.slotY2 & ~state.slotBj;
        state.slotBj = state.slotBq ^ state.slotBj;
        // Bd = Y2 & ~C2 makes Cg = Y2 & ~Bd equal to Y2 & C2. The following steps build Bd, BK, BG
        // and Bl from these and from BF and BT.
        state.slotBd = state.slotY2 & ~state.slotC2;
        state.slotCg = state.slotY2 & ~state.slotBd;
        state.slotBG = state.slotBF | state.slotCg;
        state.slotBG = state.slotBv ^ state.slotBG;
        state.slotBG = state.slotBG & ~state.slotBT;
        state.slotBG = state.slotBK ^ state.slotBG;
        state.slotCc = state.slotBG ^ state.slotCc;
        state.slotBm = state.slotCg ^ state.slotBm;
        state.slotBl = state.slotCg ^ state.slotBl;
        // Bd ^ (Bd & ~BF) leaves Bd & BF.
        state.slotCg = state.slotBd & ~state.slotBF;
        state.slotCg = state.slotBd ^ state.slotCg;
        state.slotBG = state.slotG & ~state.slotCg;
        // BF | Bd followed by Bd ^ that leaves BF & ~Bd; BF=1100 and Bd=1010 give 1110, then 0100.
        state.slotBK = state.slotBF | state.slotBd;
        state.slotBK = state.slotBd ^ state.slotBK;
        state.slotBK = state.slotBT & ~state.slotBK;
        state.slotBK = state.slotBv ^ state.slotBK;
        state.slotBG = state.slotBK ^ state.slotBG;
        state.slotBK = state.slotBT | state.slotBd;
        state.slotBK = state.slotBl ^ state.slotBK;
        state.slotBK = state.slotG & state.slotBK;
        state.slotBK = state.slotCg ^ state.slotBK;
        // Bd is widened and XORed repeatedly and finally flipped in every lane where G is 1. A
        // later step gated by O reads it as a value.
        state.slotBd = state.slotBF | state.slotBd;
        state.slotBd = state.slotAN ^ state.slotBd;
        state.slotBd = state.slotBT | state.slotBd;
        state.slotBd = state.slotBm ^ state.slotBd;
        state.slotBd = state.slotBd ^ state.slotG;
        // Ay is still G & ~Q2 and AB is G & Q2. Y2 & ~Ay XOR AB starts a series in which each
        // product is ORed with A2 and XORed with another G or Q2 term.
        state.slotBm = state.slotY2 & ~state.slotAy;
        state.slotBm = state.slotAB ^ state.slotBm;
        state.slotAN = state.slotA2 | state.slotBm;
        state.slotAN = state.slotBj ^ state.slotAN;
        state.slotBm = state.slotA2 | state.slotBm;
        state.slotBm = state.slotAy ^ state.slotBm;
        state.slotBj = state.slotY2 & ~state.slotG;
        state.slotBj = state.slotBq ^ state.slotBj;
        state.slotBj = state.slotA2 | state.slotBj;
        state.slotBj = state.slotBM ^ state.slotBj;
        state.slotAB = state.slotY2 & ~state.slotAB;
        state.slotAB = state.slotCi ^ state.slotAB;
        state.slotAB = state.slotA2 | state.slotAB;
        state.slotAB = state.slotCf ^ state.slotAB;
        // Y2 & ~G shares no lane with G, so the XOR yields G | Y2. Ci then becomes Y2 ^ ((G | Y2)
        // & ~A2).
        state.slotCf = state.slotY2 & ~state.slotG;
        state.slotCf = state.slotG ^ state.slotCf;
        state.slotCi = state.slotCf & ~state.slotA2;
        state.slotCi = state.slotY2 ^ state.slotCi;
        state.slotCf = state.slotA2 | state.slotCf;
        // Ay = (Y2 & Ay) ^ G is folded into Cf and, after an OR with A2, joined with AZ in BM.
        state.slotAy = state.slotY2 & state.slotAy;
        state.slotAy = state.slotG ^ state.slotAy;
        state.slotCf = state.slotAy ^ state.slotCf;
        state.slotBM = state.slotA2 | state.slotAy;
        state.slotBM = state.slotAZ ^ state.slotBM;
        state.slotBq = state.slotY2 & ~state.slotG;
        state.slotBq = state.slotA2 | state.slotBq;
        state.slotBq = state.slotBw ^ state.slotBq;
        // BU, still G & Q2, is narrowed to the Y2 lanes, XORed with Q2, masked by A2 and joined
        // with AZ.
        state.slotBU = state.slotY2 & state.slotBU;
        state.slotBU = state.slotQ2 ^ state.slotBU;
        state.slotBU = state.slotA2 & state.slotBU;
        state.slotBU = state.slotAZ ^ state.slotBU;
        // The saved Ch, Af, Be, B and Ax terms are combined and folded into slotS. S, G2, C and K
        // then drive the block down to the slotB2 fold.
        state.slotAJ = state.slotCh ^ state.slotAJ;
        state.slotAJ = state.slotAf | state.slotAJ;
        state.slotAJ = state.slotBe ^ state.slotAJ;
        state.slotAJ = state.slotAJ & state.slotB;
        state.slotAJ = state.slotAx ^ state.slotAJ;
        state.slotS = state.slotAJ ^ state.slotS;
        // AJ = S & ~G2 and Ax = G2 & ~S. Be = Ax ^ (Ax & ~C) equals Ax & C before the ~K mask.
        state.slotAJ = state.slotS & ~state.slotG2;
        state.slotAx = state.slotG2 & ~state.slotS;
        state.slotBe = state.slotAx & ~state.slotC;
        state.slotBe = state.slotAx ^ state.slotBe;
        state.slotBe = state.slotBe & ~state.slotK;
        // Ax becomes (G2 & ~S & ~C) ^ (S & ~G2). The two halves never share a lane, so this acts
        // as an OR; Ch and Ax both take it masked by ~K.
        state.slotAx = state.slotAx & ~state.slotC;
        state.slotAx = state.slotAJ ^ state.slotAx;
        state.slotCh = state.slotAx & ~state.slotK;
        state.slotAx = state.slotAx & ~state.slotK;
        // AZ = S ^ G2 and Cg = S & G2 together give Bl = G2 & ~S. At, saved as C | K, is XORed
        // with that Bl.
        state.slotAZ = state.slotS ^ state.slotG2;
        state.slotBw = state.slotAZ & ~state.slotC;
        state.slotCg = state.slotS & state.slotG2;
        state.slotBl = state.slotG2 & ~state.slotCg;
        state.slotAt = state.slotBl ^ state.slotAt;
        // Bv = (C | Bl) ^ AJ, then flipped wherever K is 1.
        state.slotBv = state.slotC | state.slotBl;
        state.slotBv = state.slotAJ ^ state.slotBv;
        state.slotBv = state.slotBv ^ state.slotK;
        // Bh, saved as C | G2, is XORed with Bl and then split into BE, masked by ~K, and an XOR
        // into Ax.
        state.slotBh = state.slotBl ^ state.slotBh;
        state.slotBE = state.slotBh & ~state.slotK;
        state.slotAx = state.slotBh ^ state.slotAx;
        // N2 and Ce, both saved from the C, G2 and K step, are completed here; N2 ends as (G2 &
        // ~C) ^ (S & G2).
        state.slotN2 = state.slotCg ^ state.slotN2;
        state.slotCe = state.slotN2 ^ state.slotCe;
        // AO = ((S & G2) & ~C & ~K) ^ (G2 & ~S); Bl is then reused as C | (S & G2).
        state.slotAO = state.slotCg & ~state.slotC;
        state.slotAO = state.slotAO & ~state.slotK;
        state.slotAO = state.slotBl ^ state.slotAO;
        state.slotBl = state.slotC | state.slotCg;
        
        // Ap = G2 | S. Bt = (C | Ap) ^ Ap equals C & ~G2 & ~S, and is then flipped by K.
        state.slotAp = state.slotG2 | state.slotS;
        state.slotBk = state.slotAp & ~state.slotC;
        
        state.slotBt = state.slotC | state.slotAp;
        state.slotBt = state.slotAp ^ state.slotBt;
        state.slotBt = state.slotBt ^ state.slotK;
        // AJ ^ (C | Ap) is XORed into slotAu, completing the G2 | K value kept since the slotK
        // fold.
        state.slotAh = state.slotC | state.slotAp;
        state.slotAh = state.slotAJ ^ state.slotAh;
        state.slotAu = state.slotAh ^ state.slotAu;
        // AJ is reused as Ap & ~G2, which is again S & ~G2, the value AJ held before. It completes
        // Ch, Bw and, through Bw, By.
        state.slotAh = state.slotAp & ~state.slotC;
        state.slotAh = state.slotCg ^ state.slotAh;
        state.slotAh = state.slotAh & ~state.slotK;
        state.slotAJ = state.slotAp & ~state.slotG2;
        state.slotCh = state.slotAJ ^ state.slotCh;
        state.slotBw = state.slotAJ ^ state.slotBw;
        state.slotBy = state.slotBw ^ state.slotBy;
        // Bw becomes (K & ~Bw) ^ Bh before Bh is rebuilt from C | AJ; this step must read the
        // older Bh.
        state.slotBw = state.slotK & ~state.slotBw;
        state.slotBw = state.slotBh ^ state.slotBw;
        state.slotBh = state.slotC | state.slotAJ;
        state.slotBh = state.slotCg ^ state.slotBh;
        state.slotBE = state.slotBh ^ state.slotBE;
        // Bk, holding (G2 | S) & ~C, gains AJ, is ORed with K and XORed with N2.
        state.slotBk = state.slotAJ ^ state.slotBk;
        state.slotBk = state.slotK | state.slotBk;
        state.slotBk = state.slotN2 ^ state.slotBk;
        
        // Ap becomes (C | G2 | S) ^ (S ^ G2) and is folded into Ah.
        state.slotAp = state.slotC | state.slotAp;
        state.slotAp = state.slotAZ ^ state.slotAp;
        state.slotAh = state.slotAp ^ state.slotAh;
        
        // slotW still holds the value folded in earlier. It is masked by the incoming AA, joined
        // with Ar, and drives AI and BB into slotB2.
        state.slotW = state.slotAA & state.slotW;
        state.slotW = state.slotAr ^ state.slotW;
        // slotAI, read as a mask with its incoming value earlier, is now rewritten as W | AI.
        state.slotAI = state.slotW | state.slotAI;
        state.slotAI = state.slotBB ^ state.slotAI;
        state.slotB2 = state.slotAI ^ state.slotB2;
        // AI = R & B2 makes BB = R & ~B2. Av, saved as Z | R, is XORed with AI and masked by H
        // before joining the saved BD.
        state.slotAI = state.slotR & state.slotB2;
        state.slotBB = state.slotR & ~state.slotAI; 
        state.slotBB = state.slotZ | state.slotBB;
        state.slotBB = state.slotH & state.slotBB;
        state.slotAv = state.slotAI ^ state.slotAv;
        state.slotAv = state.slotH & ~state.slotAv;
        // BD, saved as H & ~(Z & ~R) & ~J2, gains the Av term and is ORed with Al. It waits for BH
        // before folding into slotO.
        state.slotBD = state.slotAv ^ state.slotBD;
        state.slotBD = state.slotAl | state.slotBD;
        // AI ^ (AI & ~Z) equals AI & Z; AI and Av then take the H lanes and the non-H lanes of it.
        state.slotAv = state.slotAI & ~state.slotZ;
        state.slotAv = state.slotAI ^ state.slotAv;
        state.slotAI = state.slotH & state.slotAv;
        state.slotAv = state.slotH & ~state.slotAv;
        // W becomes B2 ^ R. Ar and AA both take Z | W, and the XOR with W reduces AA to Z & ~W.
        state.slotW = state.slotB2 ^ state.slotR;
        state.slotAr = state.slotZ | state.slotW;
        state.slotAA = state.slotZ | state.slotW;
        state.slotAA = state.slotW ^ state.slotAA;
        state.slotAA = state.slotH & ~state.slotAA;
        // W ^ (W & ~Z) equals W & Z.
        state.slotAp = state.slotW & ~state.slotZ;
        state.slotAp = state.slotW ^ state.slotAp;
        state.slotAI = state.slotAp ^ state.slotAI;
        state.slotBB = state.slotAp ^ state.slotBB;
        // AH, saved as R & ~Z, is XORed with W and then combined with AA, J2, BB and Al into
        // slotAA.
        state.slotAH = state.slotW ^ state.slotAH;
        state.slotAA = state.slotAH ^ state.slotAA;
        state.slotAA = state.slotJ2 | state.slotAA;
        state.slotAA = state.slotBB ^ state.slotAA;
        state.slotAA = state.slotAl | state.slotAA;
        // BB and AH both take the new AH, split by H. AH is then joined with Ap = (B2 & ~R) ^ Z.
        state.slotBB = state.slotH & state.slotAH;
        state.slotAH = state.slotAH & ~state.slotH;
        // W is ORed with Z and XORed with B2. It is then reused as B2 | R, and finally as (B2 | R)
        // & ~R, which equals B2 & ~R.
        state.slotW = state.slotZ | state.slotW;
        state.slotW = state.slotB2 ^ state.slotW; 
        state.slotAp = state.slotB2 & ~state.slotR;
        state.slotAp = state.slotAp ^ state.slotZ;
        state.slotAH = state.slotAp ^ state.slotAH;
        // AZ = (H & ~(Z | B2)) ^ W, masked by ~J2, is joined with N2 = (H & (B2 | R)) ^ Ap.
        state.slotAZ = state.slotZ | state.slotB2;
        state.slotAZ = state.slotH & ~state.slotAZ;
        state.slotAZ = state.slotW ^ state.slotAZ;
        state.slotAZ = state.slotAZ & ~state.slotJ2;
        state.slotW = state.slotB2 | state.slotR;
        state.slotN2 = state.slotH & state.slotW; 
        state.slotN2 = state.slotAp ^ state.slotN2;
        state.slotAZ = state.slotN2 ^ state.slotAZ;
        state.slotW = state.slotW & ~state.slotR;
        // BB combines W, which is now B2 & ~R, with J2, AI and Al.
        state.slotBB = state.slotW ^ state.slotBB;
        state.slotBB = state.slotJ2 | state.slotBB;
        state.slotBB = state.slotAI ^ state.slotBB;
        state.slotBB = state.slotAl & state.slotBB;
        // slotAn ORs B2 into its incoming value, XORs AT, and is folded into slotAi; An is then
        // reused as M | Ai.
        state.slotAn = state.slotB2 | state.slotAn;
        state.slotAn = state.slotAT ^ state.slotAn;
        state.slotAi = state.slotAn ^ state.slotAi;
        state.slotAn = state.slotM | state.slotAi;
        // Ai now gates the saved By, At, AQ, Bl, AO, Ah, Au and Ce terms. Each is masked by Ai,
        // completed with a partner term and often ORed or masked with Aa, and three results are
        // folded into D2, X2 and F2.
        state.slotBy = state.slotAi & ~state.slotBy;
        state.slotBy = state.slotAx ^ state.slotBy;
        // At, holding (C | K) ^ (G2 & ~S), is masked by Ai, XORed with Be and ORed with Aa.
        state.slotAt = state.slotAi & state.slotAt;
        state.slotAt = state.slotBe ^ state.slotAt;
        state.slotAt = state.slotAt | state.slotAa;
        // Be = Ai & ~W2 gives Ax = W2 | Ai, the same value Ch takes a few steps on. Ah and AO both
        // end as Ai & W2.
        state.slotBe = state.slotAi & ~state.slotW2;
        state.slotAx = state.slotW2 | state.slotBe;
        state.slotAQ = state.slotAi & ~state.slotAQ;
        state.slotAQ = state.slotBE ^ state.slotAQ;
        state.slotBl = state.slotAi & ~state.slotBl;
        state.slotBl = state.slotCh ^ state.slotBl;
        state.slotBl = state.slotAa | state.slotBl;
        state.slotCh = state.slotW2 | state.slotAi;
        state.slotAO = state.slotAi & state.slotAO;
        state.slotAO = state.slotBv ^ state.slotAO;
        state.slotAt = state.slotAO ^ state.slotAt;
        // The At and AO terms are folded into slotD2. D2 was read often above, and later steps in
        // this call that read D2 see the new value.
        state.slotD2 = state.slotAt ^ state.slotD2;
        state.slotAh = state.slotAi & ~state.slotAh;
        state.slotAh = state.slotBw ^ state.slotAh;
        state.slotBl = state.slotAh ^ state.slotBl;
        // Bl is XORed with R, completing the value that is later ANDed with AL and paired with BE.
        state.slotBl = state.slotBl ^ state.slotR;
        state.slotAh = state.slotAi & state.slotW2;
        state.slotBw = state.slotW2 & ~state.slotAi;
        state.slotAt = state.slotM & ~state.slotBw;
        state.slotAO = state.slotW2 & ~state.slotBw;
        // slotAu, completed as (G2 | K) ^ Ah, is masked by Ai, joined with Bt, ORed with Aa,
        // joined with AQ and folded into slotX2.
        state.slotAu = state.slotAi & state.slotAu;
        state.slotAu = state.slotBt ^ state.slotAu;
        state.slotAu = state.slotAa | state.slotAu;
        state.slotAu = state.slotAQ ^ state.slotAu;
        state.slotX2 = state.slotAu ^ state.slotX2;
        // Ce is masked by Ai and combined with Bk and By into slotF2. Ce is then reused as Ai ^
        // W2.
        state.slotCe = state.slotAi & state.slotCe;
        state.slotCe = state.slotBk ^ state.slotCe;
        state.slotCe = state.slotCe & ~state.slotAa;
        state.slotCe = state.slotBy ^ state.slotCe;
        state.slotF2 = state.slotCe ^ state.slotF2;
        state.slotCe = state.slotAi ^ state.slotW2;
        // Bx, with B2 ORed into its incoming value and XORed with AC, is folded into slotK2 and
        // then reused for the B2, Z and R pairings.
        state.slotBx = state.slotB2 | state.slotBx;
        state.slotBx = state.slotAC ^ state.slotBx;
        state.slotK2 = state.slotBx ^ state.slotK2;
        // Bx = R ^ (B2 & ~Z) is added to Av. Bx then becomes (Z | B2) ^ B2, which is Z & ~B2, and
        // feeds AC together with the saved Ar.
        state.slotBx = state.slotB2 & ~state.slotZ;
        state.slotBx = state.slotR ^ state.slotBx;
        state.slotAv = state.slotBx ^ state.slotAv;
        state.slotBx = state.slotZ | state.slotB2;
        state.slotBx = state.slotB2 ^ state.slotBx;
        state.slotAC = state.slotH & ~state.slotBx;
        state.slotAC = state.slotAr ^ state.slotAC;
        state.slotAC = state.slotJ2 | state.slotAC;
        // BH is folded into slotI2. I2 then gates the saved BV, Cb, Ay, Bq, Cf, Ci and Bg terms,
        // which are combined with Ak and folded into P, B, F and AG.
        state.slotBH = state.slotB2 | state.slotBH;
        state.slotBH = state.slotBW ^ state.slotBH;
        state.slotI2 = state.slotBH ^ state.slotI2;
        // BV, saved from the Y2, G and A2 block, is masked by I2, XORed with Bm and masked by Ak.
        // It is joined with Ci only after Ci is complete.
        state.slotBV = state.slotI2 & state.slotBV;
        state.slotBV = state.slotBm ^ state.slotBV;
        state.slotBV = state.slotAk & state.slotBV;
        state.slotCb = state.slotI2 & state.slotCb;
        state.slotCb = state.slotAB ^ state.slotCb;
        state.slotCb = state.slotCb | state.slotAk;
        state.slotAy = state.slotI2 & state.slotAy;
        state.slotAy = state.slotBJ ^ state.slotAy;
        state.slotAy = state.slotAk | state.slotAy;
        state.slotBq = state.slotI2 & state.slotBq;
        state.slotBq = state.slotAN ^ state.slotBq;
        state.slotBq = state.slotBq & ~state.slotAk;
        state.slotCf = state.slotI2 & state.slotCf;
        state.slotCf = state.slotBj ^ state.slotCf;
        // Ay, from its chain with BJ and Ak, and Cf are combined and folded into slotP.
        state.slotAy = state.slotCf ^ state.slotAy;
        state.slotP = state.slotAy ^ state.slotP;
        state.slotCi = state.slotI2 & ~state.slotCi;
        state.slotCi = state.slotBM ^ state.slotCi;
        state.slotCb = state.slotCi ^ state.slotCb;
        // Cb and Ci are folded into slotB, and B is then paired with F2. Cb = F2 ^ (F2 & ~B)
        // reduces to F2 & B.
        state.slotB = state.slotCb ^ state.slotB;
        state.slotCb = state.slotF2 & ~state.slotB;
        state.slotCb = state.slotF2 ^ state.slotCb;
        state.slotBM = state.slotB | state.slotF2;
        state.slotAy = state.slotF2 ^ state.slotB;
        state.slotCf = state.slotF2 & ~state.slotB;
        state.slotBV = state.slotCi ^ state.slotBV;
        state.slotF = state.slotBV ^ state.slotF;
        state.slotBg = state.slotI2 & state.slotBg;
        state.slotBg = state.slotBU ^ state.slotBg;
        state.slotBq = state.slotBg ^ state.slotBq;
        // Bg, Bq and BU complete the fold into slotAG. Bq and Bg are then reused as F2 | AG and F2
        // & ~AG for the V2 block.
        state.slotAG = state.slotBq ^ state.slotAG;
        state.slotBq = state.slotF2 | state.slotAG;
        state.slotBg = state.slotF2 & ~state.slotAG;
        // Am, cleared in B2 lanes and XORed with BP, is folded into slotAg. Ag, I, Q and Y then
        // form the products used in the slotA block.
        state.slotAm = state.slotAm & ~state.slotB2;
        state.slotAm = state.slotBP ^ state.slotAm;
        state.slotAg = state.slotAm ^ state.slotAg;
        state.slotAm = state.slotQ & state.slotAg;
        state.slotBP = state.slotI ^ state.slotAg;
        state.slotBU = state.slotQ & state.slotBP;
        state.slotBV = state.slotI & ~state.slotAg;
        state.slotCi = state.slotAg | state.slotBV;
        state.slotBj = state.slotI | state.slotAg;
        state.slotAN = state.slotAg & ~state.slotI;
        state.slotBJ = state.slotAg & ~state.slotAN;
        state.slotAB = state.slotY & ~state.slotAN;
        // Bm = B2 & ~Z feeds BH now, and again, masked by H, the slotA fold.
        state.slotBm = state.slotB2 & ~state.slotZ;
        state.slotBH = state.slotBm & ~state.slotH;
        state.slotBH = state.slotJ2 | state.slotBH;
        state.slotBH = state.slotAH ^ state.slotBH;
        state.slotBD = state.slotBH ^ state.slotBD;
        // The BH and BD terms are folded into slotO. O then masks the saved BK, AL, AR and AP, and
        // three of these finish folds into P2, L and T2.
        state.slotO = state.slotBD ^ state.slotO;
        state.slotBK = state.slotO & ~state.slotBK;
        state.slotBK = state.slotBG ^ state.slotBK;
        // Second update of slotP2 in this call; BK, BG and BD combine this new value with X2 and
        // F.
        state.slotP2 = state.slotBK ^ state.slotP2;
        state.slotBK = state.slotP2 & ~state.slotX2;
        state.slotBG = state.slotF | state.slotP2;
        state.slotBD = state.slotP2 & state.slotX2;
        state.slotAL = state.slotO & ~state.slotAL;
        state.slotAL = state.slotCc ^ state.slotAL;
        // AL is flipped in the lanes where B2 is 1 and then ANDed with Bl into slotCc.
        state.slotAL = state.slotAL ^ state.slotB2;
        state.slotCc = state.slotAL & state.slotBl;
        state.slotAR = state.slotO & ~state.slotAR;
        state.slotAR = state.slotBd ^ state.slotAR;
        // Second update of slotL. The L, F2 and V2 pairings below use this value, whereas the
        // earlier block used the first one.
        state.slotL = state.slotAR ^ state.slotL;
        state.slotAR = state.slotL & ~state.slotF2;
        state.slotBd = state.slotF2 | state.slotL;
        state.slotAP = state.slotO & state.slotAP;
        state.slotAP = state.slotCd ^ state.slotAP;
        // Second update of slotT2; AP and Cd are then set to T2 & ~B and B | T2.
        state.slotT2 = state.slotAP ^ state.slotT2;
        state.slotAP = state.slotT2 & ~state.slotB;
        state.slotCd = state.slotB | state.slotT2;
        // Bm, B2 & ~Z, becomes H & Bm, is XORed with Bx (Z & ~B2), ORed with J2 and XORed with Av.
        // Together with BB it is folded into slotA.
        state.slotBm = state.slotH & state.slotBm;
        state.slotBm = state.slotBx ^ state.slotBm;
        state.slotBm = state.slotJ2 | state.slotBm;
        state.slotBm = state.slotAv ^ state.slotBm;
        state.slotBB = state.slotBm ^ state.slotBB;
        state.slotA = state.slotBB ^ state.slotA;
        // From here A is paired with Ag, I, AN, BV, Ci, BF, C2 and BP. Products are masked by Q or
        // Y, some also by E, and combined into the folds for H2, V2 and Af.
        state.slotBB = state.slotA & ~state.slotBj;
        state.slotBB = state.slotQ & state.slotBB;
        state.slotAv = state.slotA & ~state.slotAg;
        state.slotAv = state.slotQ | state.slotAv;
        // Bj, saved as I | Ag, is XORed with A in place and read in this form until it is rebuilt
        // from Q & ~N2.
        state.slotBj = state.slotBj ^ state.slotA;
        state.slotBB = state.slotBj ^ state.slotBB;
        state.slotBx = state.slotA & state.slotI;
        state.slotBx = state.slotAg ^ state.slotBx;
        state.slotBx = state.slotQ & state.slotBx;
        state.slotBH = state.slotA & ~state.slotAN;
        state.slotBH = state.slotBV ^ state.slotBH;
        state.slotAH = state.slotQ & state.slotBH;
        state.slotAH = state.slotBJ ^ state.slotAH;
        state.slotBW = state.slotA & state.slotCi;
        state.slotBW = state.slotI ^ state.slotBW;
        state.slotAm = state.slotBW ^ state.slotAm;
        state.slotAm = state.slotY & state.slotAm;
        // BW = BF | A. Ar and BW both become C2 | BF | A, and BW ^ A reduces BW to (C2 | BF) & ~A.
        state.slotBW = state.slotBF | state.slotA;
        state.slotAr = state.slotC2 | state.slotBW;
        state.slotBW = state.slotC2 | state.slotBW;
        state.slotBW = state.slotA ^ state.slotBW;
        // By = BP ^ (A & ~I) is split by Q: Bk keeps the lanes where Q is 1 and By the rest.
        state.slotBy = state.slotA & ~state.slotI;
        state.slotBy = state.slotBP ^ state.slotBy;
        state.slotBk = state.slotQ & state.slotBy;
        state.slotBy = state.slotBy & ~state.slotQ;
        state.slotAu = state.slotA & ~state.slotBJ;
        state.slotAu = state.slotAg ^ state.slotAu;
        // AQ = A & BF drives Bt, Bv and BE. BE is built as AQ ^ ((AQ ^ C2) | I) and then ORed with
        // Bb.
        state.slotAQ = state.slotA & state.slotBF;
        state.slotBt = state.slotAQ & ~state.slotI;
        state.slotBt = state.slotBo ^ state.slotBt;
        state.slotBt = state.slotBt & ~state.slotBb;
        state.slotBv = state.slotAQ & ~state.slotC2;
        state.slotBE = state.slotAQ ^ state.slotC2;
        state.slotBE = state.slotBE | state.slotI;
        state.slotBE = state.slotAQ ^ state.slotBE;
        state.slotBE = state.slotBb | state.slotBE;
        // A & ~AN shares no lane with AN, so AT = AN | A before the ~Q mask.
        state.slotAT = state.slotA & ~state.slotAN;
        state.slotAT = state.slotAN ^ state.slotAT;
        state.slotAT = state.slotAT & ~state.slotQ;
        state.slotAT = state.slotBH ^ state.slotAT;
        state.slotAB = state.slotAT ^ state.slotAB;
        state.slotAT = state.slotBF ^ state.slotA;
        state.slotAr = state.slotAT ^ state.slotAr;
        state.slotBH = state.slotI & state.slotAr;
        state.slotBH = state.slotBb | state.slotBH;
        state.slotAr = state.slotI & ~state.slotAr;
        state.slotAI = state.slotC2 | state.slotAT;
        state.slotW = state.slotAI | state.slotI;
        state.slotW = state.slotBW ^ state.slotW;
        state.slotBE = state.slotW ^ state.slotBE;
        state.slotBE = state.slotK2 & state.slotBE;
        state.slotAI = state.slotAI & ~state.slotI;
        state.slotW = state.slotA & ~state.slotBF;
        state.slotAS = state.slotW ^ state.slotAS;
        state.slotAS = state.slotAS & ~state.slotBb;
        state.slotBW = state.slotW ^ state.slotC2;
        state.slotW = state.slotA & ~state.slotW;
        state.slotW = state.slotC2 | state.slotW;
        state.slotW = state.slotAQ ^ state.slotW;
        state.slotW = state.slotI & ~state.slotW;
        state.slotW = state.slotAT ^ state.slotW;
        // (A & AN) ^ AN equals AN & ~A. After the Q mask and the XOR with Bj, it forms N2, which
        // is folded into Am.
        state.slotN2 = state.slotA & state.slotAN;
        state.slotN2 = state.slotAN ^ state.slotN2;
        state.slotN2 = state.slotQ & ~state.slotN2;
        state.slotN2 = state.slotBj ^ state.slotN2;
        state.slotAm = state.slotN2 ^ state.slotAm;
        // N2 is reused as Ag ^ (A & ~I) and combines with By, Bj and AH before the result is
        // folded into slotH2.
        state.slotN2 = state.slotA & ~state.slotI;
        state.slotN2 = state.slotAg ^ state.slotN2;
        state.slotBy = state.slotN2 ^ state.slotBy;
        state.slotBy = state.slotY & ~state.slotBy;
        state.slotBj = state.slotQ & ~state.slotN2;
        state.slotBj = state.slotAu ^ state.slotBj;
        state.slotBj = state.slotY & state.slotBj;
        // A & ~BP shares no lane with BP, so Au = BP | A. It enters BU now and, masked by Q, the
        // later Au chain.
        state.slotAu = state.slotA & ~state.slotBP;
        state.slotAu = state.slotBP ^ state.slotAu;
        state.slotBU = state.slotAu ^ state.slotBU;
        state.slotBU = state.slotY & ~state.slotBU;
        state.slotBU = state.slotAH ^ state.slotBU;
        state.slotBU = state.slotE | state.slotBU;
        state.slotAu = state.slotQ & ~state.slotAu;
        state.slotAH = state.slotA & ~state.slotBV;
        state.slotAH = state.slotBP ^ state.slotAH;
        state.slotAH = state.slotQ | state.slotAH;
        state.slotAH = state.slotN2 ^ state.slotAH;
        state.slotBj = state.slotAH ^ state.slotBj;
        state.slotBU = state.slotBj ^ state.slotBU;
        // Second update of slotH2 in this call; BG, F | P2, is then masked by the new H2.
        state.slotH2 = state.slotBU ^ state.slotH2;
        state.slotBG = state.slotH2 & state.slotBG;
        state.slotBU = state.slotA & ~state.slotI;
        state.slotBU = state.slotBJ ^ state.slotBU;
        state.slotBJ = state.slotQ & ~state.slotBU;
        state.slotBJ = state.slotBU ^ state.slotBJ;
        state.slotBU = state.slotA & state.slotAg;
        state.slotBU = state.slotBP ^ state.slotBU;
        state.slotBP = state.slotQ & state.slotBU;
        state.slotBP = state.slotI ^ state.slotBP;
        state.slotBP = state.slotY & state.slotBP;
        state.slotBP = state.slotBx ^ state.slotBP;
        state.slotBP = state.slotE | state.slotBP;
        state.slotAv = state.slotBU ^ state.slotAv;
        state.slotBy = state.slotAv ^ state.slotBy;
        state.slotBP = state.slotBy ^ state.slotBP;
        state.slotV2 = state.slotBP ^ state.slotV2;
        // L & ~V2 gives By = L & V2. The V2, L, F2 and AG products that follow complete Bd, Av,
        // AH, Bg, AR, BP and Bq.
        state.slotBP = state.slotL & ~state.slotV2;
        state.slotBy = state.slotL & ~state.slotBP;
        state.slotBd = state.slotBP ^ state.slotBd;
        state.slotBd = state.slotBd & ~state.slotAG;
        state.slotBd = state.slotV2 ^ state.slotBd;
        state.slotAv = state.slotF2 | state.slotBP;
        state.slotAv = state.slotL ^ state.slotAv;
        state.slotAv = state.slotAG | state.slotAv;
        state.slotBU = state.slotF2 | state.slotBP;
        state.slotBx = state.slotBP & ~state.slotF2;
        // Bj = V2 & ~L drives AH and N2 as F2 | Bj, and By as L | Bj, which equals L | V2.
        state.slotBj = state.slotV2 & ~state.slotL;
        state.slotAH = state.slotF2 | state.slotBj;
        state.slotN2 = state.slotF2 | state.slotBj;
        state.slotN2 = state.slotBy ^ state.slotN2;
        state.slotBy = state.slotL | state.slotBj;
        state.slotAH = state.slotBy ^ state.slotAH;
        state.slotAH = state.slotAG | state.slotAH;
        state.slotBy = state.slotBy & ~state.slotF2;
        state.slotBy = state.slotV2 ^ state.slotBy;
        state.slotAH = state.slotBy ^ state.slotAH;
        state.slotBj = state.slotBj & ~state.slotF2;
        state.slotBj = state.slotBP ^ state.slotBj;
        state.slotBg = state.slotBj ^ state.slotBg;
        state.slotBj = state.slotL | state.slotV2;
        state.slotAR = state.slotBj ^ state.slotAR;
        state.slotBj = state.slotAG & ~state.slotAR;
        state.slotBj = state.slotV2 ^ state.slotBj;
        state.slotAv = state.slotAR ^ state.slotAv;
        // AR is reused as V2 ^ F2. BP and AR both OR it with AG and differ only in the term XORed
        // in next.
        state.slotAR = state.slotV2 ^ state.slotF2;
        state.slotBP = state.slotAR | state.slotAG;
        state.slotBP = state.slotBx ^ state.slotBP;
        state.slotAR = state.slotAR | state.slotAG;
        state.slotAR = state.slotN2 ^ state.slotAR;
        state.slotN2 = state.slotV2 ^ state.slotL;
        state.slotBU = state.slotN2 ^ state.slotBU;
        state.slotBq = state.slotBU ^ state.slotBq;
        // BU = A & Ci, with Ci = Ag | I. Together with Au, Y, BB, E and AB it is folded into
        // slotAf.
        state.slotBU = state.slotA & state.slotCi;
        state.slotAu = state.slotBU ^ state.slotAu;
        state.slotAu = state.slotY & state.slotAu;
        state.slotAu = state.slotBB ^ state.slotAu;
        state.slotAu = state.slotAu & ~state.slotE;
        state.slotAu = state.slotAB ^ state.slotAu;
        // Af and P are paired several times: Au and AB both hold Af & ~P, and BB, BU and By hold
        // Af & P.
        state.slotAf = state.slotAu ^ state.slotAf;
        state.slotAu = state.slotAf & ~state.slotP;
        state.slotAB = state.slotAf & ~state.slotP;
        state.slotBB = state.slotAf & state.slotP;
        state.slotBU = state.slotAf & state.slotP;
        state.slotN2 = state.slotAf & state.slotD2;
        state.slotBx = state.slotP ^ state.slotAf;
        state.slotBx = state.slotD2 & state.slotBx;
        state.slotBy = state.slotAf & state.slotP;
        // Ci becomes (A & (Ag | I)) ^ BV and joins Bk, Y, BJ, E and Am in the fold into slotV.
        state.slotCi = state.slotA & state.slotCi;
        state.slotCi = state.slotBV ^ state.slotCi;
        state.slotBk = state.slotCi ^ state.slotBk;
        state.slotBk = state.slotY & ~state.slotBk;
        state.slotBk = state.slotBJ ^ state.slotBk;
        state.slotBk = state.slotBk & ~state.slotE;
        state.slotBk = state.slotAm ^ state.slotBk;
        state.slotV = state.slotBk ^ state.slotV;
        // Bk = BF & ~A gives Am = BF | A, and BJ = BF ^ ((BF | A) & ~C2).
        state.slotBk = state.slotBF & ~state.slotA;
        state.slotAm = state.slotBk | state.slotA;
        state.slotBJ = state.slotAm & ~state.slotC2;
        state.slotBJ = state.slotBF ^ state.slotBJ;
        state.slotAI = state.slotBJ ^ state.slotAI;
        state.slotBH = state.slotAI ^ state.slotBH;
        state.slotBE = state.slotBH ^ state.slotBE;
        // After the AI, BH and BE terms are combined, BE is flipped in the lanes where Z is 1. Bl
        // and BE are then paired: BH and Ci both hold Bl | BE, and AI and BV both hold BE & ~Bl.
        state.slotBE = state.slotBE ^ state.slotZ;
        state.slotBH = state.slotBl | state.slotBE;
        state.slotAI = state.slotBE & ~state.slotBl;
        state.slotCi = state.slotBl | state.slotBE;
        state.slotBV = state.slotBE & ~state.slotBl;
        state.slotAr = state.slotBJ ^ state.slotAr;
        state.slotAm = state.slotAm & ~state.slotC2;
        state.slotAm = state.slotAm & ~state.slotI;
        state.slotAm = state.slotBv ^ state.slotAm;
        state.slotAm = state.slotK2 & ~state.slotAm;
        // BL, Bv and AN each combine Bk with C2, BF, I, BW and Bb, and feed the Bt chain.
        state.slotBL = state.slotBk ^ state.slotBL;
        state.slotBL = state.slotBL | state.slotI;
        state.slotBL = state.slotC2 ^ state.slotBL;
        state.slotBL = state.slotBb | state.slotBL;
        state.slotBv = state.slotC2 | state.slotBk;
        state.slotBv = state.slotBF ^ state.slotBv;
        state.slotAN = state.slotI & state.slotBv;
        state.slotAN = state.slotBW ^ state.slotAN;
        state.slotAN = state.slotAN & ~state.slotBb;
        state.slotAN = state.slotW ^ state.slotAN;
        state.slotBv = state.slotBv & ~state.slotI;
        state.slotBv = state.slotAT ^ state.slotBv;
        state.slotBL = state.slotBv ^ state.slotBL;
        state.slotBv = state.slotBk & ~state.slotC2;
        state.slotBv = state.slotBk ^ state.slotBv;
        state.slotBv = state.slotI & state.slotBv;
        state.slotBv = state.slotBo ^ state.slotBv;
        state.slotBt = state.slotBv ^ state.slotBt;
        state.slotBt = state.slotK2 & ~state.slotBt;
        state.slotBt = state.slotAN ^ state.slotBt;
        // The Bt chain, masked by K2 and joined with AN, is folded into slotN. N and F then give
        // the closing pairings: Bt and Bv both hold N & ~F, and Bo and W both hold N & F.
        state.slotN = state.slotBt ^ state.slotN;
        state.slotBt = state.slotN & ~state.slotF;
        state.slotAN = state.slotF ^ state.slotN;
        state.slotBv = state.slotN & ~state.slotF;
        state.slotBo = state.slotN & state.slotF;
        state.slotW = state.slotN & state.slotF;
        // Ap = AT ^ (C2 | Bk), with AT = BF ^ A. These closing values stay in the state for the
        // next call or for other holders.
        state.slotAp = state.slotC2 | state.slotBk;
        state.slotAp = state.slotAT ^ state.slotAp;
    }
}
