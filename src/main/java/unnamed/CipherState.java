package unnamed;

/**
 * The words that the four bitsliced circuits read and write. Each int holds 32 independent lanes,
 * one a bit; each word belongs to one circuit, which rewrites it in place.
 */
final class CipherState
{
	// BitsliceSbox
	int w0, w1, w2, w3, w4, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19, w21,
		w22, w23, w24, w25, w26, w27, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39, w40, w41,
		w42, w43, w44, w45, w46, w47, w48, w50, w51, w52, w53, w54, w55, w56, w57, w58, w59, w60, w61,
		w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78, w79, w80,
		w81, w82, w83, w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96, w97, w98, w99, w100,
		w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111, w112, w113, w114, w115, w116,
		w117, w118, w119, w120, w121, w122, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133,
		w134, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146, w147, w148, w149, w150,
		w151, w152, w153, w154, w155, w156, w157, w158, w159, w160, w161, w162, w163, w164, w165, w166,
		w167, w168, w169, w170, w171, w172, w173, w174, w175, w176, w177, w178, w179, w180, w181, w182,
		w183, w184, w185, w186, w187, w188;
	// BitslicedSbox
	int f01, f02, f03, f04, f05, f06, f07, f08, f09, f10, f11, f12, f13, f14, f15, f16, f17, f18, f19,
		f20, f21, f22, f23, f24, f25, f26, f27, f28, f29, f30, f31, f32, f33, f34, f35, f36, f37, f38,
		f39, f40, f41, f42, f43, f44, f45, f46, f47, f48, f49, f50, f51, f52, f53, f54, f55, f56, f57,
		f58, f59, f60, f61, f62, f63, f64, f65, f66, f67, f68, f69, f70, f71, f72, f73, f74, f75, f76,
		f77, f78, f79, f80, f81, f82, f83, f84, f85, f86, f87, f88, f89, f90, f91, f92, f93, f94, f95,
		f96, f97, f98, f99, f100, f101, f102, f103, f104, f105, f106, f107, f108, f109, f110, f111, f112,
		f113, f114, f115, f116, f117, f118, f119, f120, f121, f122, f123, f124, f125, f126, f127, f128,
		f129, f130, f131, f132, f133, f134, f135, f136, f137, f138, f139, f140, f141, f142, f143, f144,
		f145, f146, f147, f148, f149, f150, f151, f152, f153, f154;
	// BlockTransformImpl
	int x0, x1, x2, x3, x4, x5, x6, x7, x8, x10, x11, x12, x13, x14, x15, x17, x18, x19, x20, x21,
		x23, x24, x26, x27, x28, x29, x30, x31, x33, x34, x35, x36, x37, x38, x39, x40, x41, x42, x43,
		x44, x45, x47, x48, x49, x50, x51, x52, x53, x55, x56, x57, x58, x60, x63, x64, x65, x66, x67,
		x68, x69, x70, x71, x72, x73, x74, x76, x78, x81, x82, x83, x84, x85, x86, x87, x88, x89, x90,
		x91, x92, x93, x94, x95, x96, x97, x98, x99, x100, x101, x102, x104, x105, x108, x109, x110,
		x111, x112, x113, x114, x115, x117, x118, x119, x121, x122, x123, x124, x125, x126, x127, x128,
		x130, x131, x132, x133, x134, x135, x136, x137, x138, x139, x140, x141, x142, x143, x144, x146,
		x147, x148, x149, x150, x151, x153, x154, x155, x156, x157, x158, x160, x161, x162, x163, x164,
		x165, x166, x167, x168, x171, x172, x173, x174, x175, x176, x177, x178, x179, x180, x181, x182,
		x183, x184, x185, x186, x187;
	// RoundTransform
	int regA, regA2, regAA, regAB, regAC, regAD, regAE, regAF, regAG, regAH, regAI, regAJ, regAK,
		regAL, regAM, regAN, regAO, regAP, regAQ, regAR, regAS, regAT, regAU, regAV, regAW, regAX, regAY,
		regAZ, regAa, regAb, regAc, regAd, regAe, regAg, regAh, regAi, regAj, regAk, regAl, regAm, regAn,
		regAo, regAp, regAq, regAr, regAs, regAt, regAu, regAv, regAw, regAx, regAy, regAz, regB, regB2,
		regBA, regBB, regBC, regBD, regBE, regBF, regBG, regBH, regBI, regBJ, regBK, regBL, regBM, regBN,
		regBO, regBP, regBQ, regBR, regBS, regBT, regBU, regBV, regBW, regBX, regBY, regBZ, regBa, regBb,
		regBc, regBd, regBe, regBf, regBg, regBh, regBi, regBj, regBk, regBl, regBm, regBn, regBo, regBp,
		regBq, regBr, regBs, regBt, regBu, regBv, regBw, regBx, regBy, regBz, regC, regC2, regCa, regCb,
		regCc, regCd, regCe, regCf, regCg, regCh, regCi, regD, regD2, regE, regE2, regF, regF2, regG,
		regG2, regH, regI, regI2, regJ, regJ2, regK, regK2, regL, regL2, regM, regM2, regN, regN2, regO,
		regO2, regP, regQ, regQ2, regR, regR2, regS, regS2, regT, regU, regU2, regV, regV2, regW2, regX,
		regX2, regY, regY2, regZ, regZ2;
}
