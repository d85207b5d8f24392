package com.google.android.material;

/** Styleable attribute arrays and the indices of their attributes. */
public final class l {
    /**
     * Each int below is a slot position inside one of the arrays at the end of this class, not an
     * attribute id. Many share a value, such as A0, A2 and B5 all being 0, because they index
     * different arrays. Equal values therefore do not mean the same attribute.
     */
    public static final int A = 5;
    /**
     * These are compile-time constants with literal values, so Java copies them into the code that
     * reads them. Changing a value here takes effect elsewhere only after that code is recompiled
     * too.
     */
    public static final int A0 = 0;
    public static final int A1 = 15;
    public static final int A2 = 0;
    public static final int A3 = 12;
    public static final int A4 = 3;
    /**
     * The run from A6 = 49 up to L6 = 62 reaches past the end of every array except C5. C5 holds
     * 63 ids, so 62 is its last valid slot.
     */
    public static final int A6 = 49;
    public static final int B = 6;
    public static final int B0 = 1;
    public static final int B1 = 16;
    public static final int B2 = 1;
    public static final int B3 = 13;
    public static final int B4 = 4;
    public static final int B5 = 0;
    public static final int B6 = 50;
    public static final int C = 7;
    public static final int C0 = 2;
    public static final int C2 = 2;
    public static final int C3 = 14;
    public static final int C4 = 5;
    public static final int C6 = 51;
    public static final int D = 8;
    public static final int D0 = 3;
    public static final int D1 = 0;
    public static final int D2 = 3;
    public static final int D3 = 15;
    public static final int D4 = 6;
    public static final int D5 = 0;
    public static final int D6 = 52;
    public static final int E = 9;
    public static final int E0 = 4;
    public static final int E2 = 4;
    public static final int E3 = 16;
    public static final int E4 = 7;
    public static final int E5 = 1;
    public static final int E6 = 55;
    public static final int F = 10;
    public static final int F0 = 5;
    public static final int F1 = 0;
    public static final int F2 = 5;
    public static final int F3 = 17;
    public static final int F5 = 2;
    public static final int F6 = 56;
    public static final int G = 11;
    public static final int G0 = 6;
    public static final int G1 = 1;
    public static final int G2 = 6;
    public static final int G3 = 18;
    public static final int G4 = 0;
    public static final int G5 = 3;
    public static final int G6 = 57;
    public static final int H2 = 7;
    public static final int H3 = 19;
    public static final int H5 = 4;
    public static final int H6 = 58;
    public static final int I = 3;
    public static final int I0 = 0;
    public static final int I1 = 0;
    public static final int I2 = 8;
    public static final int I3 = 20;
    public static final int I4 = 0;
    public static final int I5 = 5;
    public static final int I6 = 59;
    public static final int J0 = 1;
    public static final int J1 = 1;
    public static final int J2 = 9;
    public static final int J4 = 1;
    public static final int J5 = 6;
    public static final int J6 = 60;
    public static final int K = 0;
    public static final int K1 = 2;
    public static final int K3 = 0;
    public static final int K4 = 2;
    public static final int K5 = 7;
    public static final int K6 = 61;
    public static final int L = 1;
    public static final int L0 = 0;
    public static final int L2 = 0;
    public static final int L5 = 8;
    /**
     * Being 62, this is the largest index in the class and is only in range for C5, the one array
     * with at least 63 entries.
     */
    public static final int L6 = 62;
    public static final int M = 2;
    public static final int M0 = 1;
    public static final int M1 = 0;
    public static final int M2 = 1;
    public static final int M3 = 0;
    public static final int M4 = 0;
    public static final int M5 = 9;
    public static final int N = 3;
    public static final int N0 = 2;
    public static final int N1 = 1;
    public static final int N2 = 2;
    public static final int N4 = 1;
    public static final int N5 = 10;
    public static final int N6 = 0;
    public static final int O = 4;
    public static final int O1 = 2;
    public static final int O2 = 3;
    public static final int O3 = 0;
    public static final int O4 = 2;
    public static final int O5 = 11;
    public static final int O6 = 1;
    public static final int P = 5;
    public static final int P0 = 0;
    public static final int P1 = 3;
    public static final int P2 = 4;
    public static final int P4 = 3;
    public static final int P5 = 12;
    public static final int P6 = 2;
    public static final int Q = 6;
    public static final int Q0 = 1;
    public static final int Q2 = 5;
    public static final int Q3 = 0;
    public static final int Q4 = 4;
    public static final int Q5 = 13;
    public static final int R = 7;
    public static final int R0 = 2;
    public static final int R1 = 0;
    public static final int R2 = 6;
    public static final int R3 = 1;
    public static final int R4 = 5;
    public static final int R5 = 14;
    public static final int R6 = 0;
    public static final int S = 8;
    public static final int S0 = 3;
    public static final int S2 = 10;
    public static final int S3 = 2;
    public static final int S4 = 6;
    public static final int S5 = 15;
    public static final int S6 = 1;
    public static final int T = 9;
    public static final int T0 = 4;
    public static final int T1 = 0;
    public static final int T2 = 11;
    public static final int T3 = 3;
    public static final int T4 = 7;
    public static final int T5 = 16;
    public static final int T6 = 2;
    public static final int U = 10;
    public static final int U0 = 5;
    public static final int U1 = 1;
    public static final int U3 = 4;
    public static final int U4 = 8;
    public static final int U5 = 17;
    public static final int U6 = 3;
    public static final int V = 11;
    public static final int V0 = 6;
    public static final int V1 = 2;
    public static final int V2 = 0;
    public static final int V3 = 5;
    public static final int V4 = 9;
    public static final int V5 = 18;
    public static final int V6 = 4;
    public static final int W = 12;
    public static final int W0 = 7;
    public static final int W1 = 3;
    public static final int W2 = 1;
    public static final int W3 = 6;
    public static final int W4 = 10;
    public static final int W5 = 19;
    public static final int W6 = 5;
    public static final int X = 13;
    public static final int X0 = 8;
    public static final int X1 = 4;
    public static final int X3 = 7;
    public static final int X4 = 11;
    public static final int X5 = 20;
    public static final int X6 = 6;
    public static final int Y = 14;
    public static final int Y0 = 9;
    public static final int Y1 = 5;
    public static final int Y2 = 0;
    public static final int Y3 = 8;
    public static final int Y4 = 12;
    public static final int Y5 = 21;
    public static final int Z = 15;
    public static final int Z0 = 10;
    public static final int Z1 = 6;
    public static final int Z2 = 1;
    public static final int Z3 = 9;
    public static final int Z4 = 13;
    public static final int Z5 = 22;
    public static final int a0 = 16;
    public static final int a1 = 11;
    public static final int a2 = 7;
    public static final int a5 = 14;
    public static final int a6 = 23;
    public static final int b = 0;
    public static final int b0 = 17;
    public static final int b1 = 12;
    public static final int b2 = 8;
    public static final int b3 = 0;
    public static final int b4 = 0;
    public static final int b5 = 15;
    public static final int b6 = 24;
    public static final int c = 1;
    public static final int c0 = 18;
    public static final int c1 = 13;
    public static final int c2 = 9;
    public static final int c3 = 1;
    public static final int c4 = 2;
    public static final int c5 = 16;
    public static final int c6 = 25;
    public static final int d = 2;
    public static final int d0 = 19;
    public static final int d1 = 14;
    public static final int d2 = 10;
    public static final int d4 = 3;
    public static final int d5 = 17;
    public static final int d6 = 26;
    public static final int e = 3;
    public static final int e0 = 20;
    public static final int e1 = 15;
    public static final int e2 = 11;
    public static final int e3 = 0;
    public static final int e4 = 4;
    public static final int e5 = 18;
    public static final int e6 = 27;
    public static final int f = 4;
    public static final int f0 = 21;
    public static final int f1 = 16;
    public static final int f2 = 12;
    public static final int f3 = 1;
    public static final int f4 = 5;
    public static final int f5 = 19;
    public static final int f6 = 28;
    public static final int g = 5;
    public static final int g0 = 22;
    public static final int g2 = 13;
    public static final int g3 = 2;
    public static final int g4 = 6;
    public static final int g5 = 20;
    public static final int g6 = 29;
    public static final int h = 6;
    public static final int h0 = 23;
    public static final int h1 = 0;
    public static final int h2 = 14;
    public static final int h4 = 7;
    public static final int h5 = 21;
    public static final int h6 = 30;
    public static final int i = 7;
    public static final int i0 = 24;
    public static final int i1 = 1;
    public static final int i2 = 15;
    public static final int i3 = 0;
    public static final int i4 = 8;
    public static final int i5 = 22;
    public static final int i6 = 31;
    public static final int j0 = 25;
    public static final int j2 = 16;
    public static final int j3 = 1;
    public static final int j4 = 9;
    public static final int j5 = 23;
    public static final int j6 = 32;
    public static final int k = 0;
    public static final int k0 = 26;
    public static final int k1 = 0;
    public static final int k2 = 19;
    public static final int k3 = 2;
    public static final int k4 = 10;
    public static final int k5 = 24;
    public static final int k6 = 33;
    public static final int l = 1;
    public static final int l0 = 27;
    public static final int l1 = 1;
    public static final int l2 = 20;
    public static final int l4 = 11;
    public static final int l5 = 25;
    public static final int l6 = 34;
    public static final int m0 = 28;
    public static final int m3 = 0;
    public static final int m4 = 12;
    public static final int m6 = 35;
    public static final int n = 0;
    public static final int n0 = 29;
    public static final int n1 = 0;
    public static final int n2 = 0;
    public static final int n4 = 13;
    public static final int n5 = 0;
    public static final int n6 = 36;
    public static final int o = 1;
    public static final int o0 = 30;
    public static final int o1 = 1;
    public static final int o2 = 1;
    public static final int o3 = 0;
    public static final int o4 = 14;
    public static final int o5 = 1;
    public static final int o6 = 37;
    public static final int p = 2;
    public static final int p0 = 31;
    public static final int p1 = 2;
    public static final int p2 = 2;
    public static final int p3 = 1;
    public static final int p4 = 15;
    public static final int p5 = 2;
    public static final int p6 = 38;
    public static final int q = 3;
    public static final int q0 = 32;
    public static final int q1 = 3;
    public static final int q3 = 2;
    public static final int q4 = 16;
    public static final int q5 = 3;
    public static final int q6 = 39;
    public static final int r = 4;
    public static final int r0 = 33;
    public static final int r1 = 4;
    public static final int r2 = 1;
    public static final int r3 = 3;
    public static final int r4 = 17;
    public static final int r5 = 4;
    public static final int r6 = 40;
    public static final int s = 5;
    public static final int s0 = 34;
    public static final int s1 = 5;
    public static final int s2 = 2;
    public static final int s3 = 4;
    public static final int s4 = 18;
    public static final int s5 = 5;
    public static final int s6 = 41;
    public static final int t = 6;
    public static final int t0 = 35;
    public static final int t1 = 6;
    public static final int t2 = 3;
    public static final int t3 = 5;
    public static final int t4 = 19;
    public static final int t5 = 6;
    public static final int t6 = 42;
    public static final int u0 = 36;
    public static final int u1 = 7;
    public static final int u2 = 4;
    public static final int u3 = 6;
    public static final int u4 = 20;
    public static final int u5 = 7;
    public static final int u6 = 43;
    public static final int v = 0;
    public static final int v0 = 37;
    public static final int v1 = 8;
    public static final int v2 = 6;
    public static final int v3 = 7;
    public static final int v4 = 21;
    public static final int v5 = 8;
    public static final int v6 = 44;
    public static final int w = 1;
    public static final int w0 = 39;
    public static final int w1 = 9;
    public static final int w2 = 7;
    public static final int w3 = 8;
    public static final int w5 = 9;
    public static final int w6 = 45;
    public static final int x = 2;
    public static final int x0 = 40;
    public static final int x1 = 10;
    public static final int x2 = 8;
    public static final int x3 = 9;
    public static final int x4 = 0;
    public static final int x5 = 10;
    public static final int x6 = 46;
    public static final int y = 3;
    public static final int y0 = 41;
    public static final int y1 = 11;
    public static final int y2 = 9;
    public static final int y3 = 10;
    public static final int y4 = 1;
    public static final int y5 = 12;
    public static final int y6 = 47;
    public static final int z = 4;
    public static final int z1 = 12;
    public static final int z3 = 11;
    public static final int z4 = 2;
    public static final int z5 = 14;
    public static final int z6 = 48;
    /**
     * Each array lists attribute ids in ascending order, so the smaller ids always come before the
     * larger ones. The index constants above assume this exact order. Inserting, removing or
     * re-sorting an entry shifts every later position, and each constant naming one of those slots
     * must change with it.
     */
    public static final int[] a = new int[]{16842964, 16843919, 16844096, 2130969009, 2130969040, 2130969283, 2130969284, 2130969604};
    /**
     * final fixes only the array reference; its elements can still be written. Every reader shares
     * this one instance, so any change to its contents is seen by all of them and breaks the order
     * the index constants rely on.
     */
    public static final int[] j = new int[]{2130969279, 2130969280};
    public static final int[] m = new int[]{2130968659, 2130968670, 2130968672, 2130969137, 2130969387, 2130969436, 2130969846};
    public static final int[] u = new int[]{16843840, 2130968667, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968694, 2130968695, 2130968696, 2130969107, 2130969547, 2130969550};
    public static final int[] H = new int[]{16843071, 16843072, 2130968758, 2130968759, 2130968760, 2130968762, 2130968763, 2130968764, 2130968888, 2130968889, 2130968891, 2130968892, 2130968894};
    /**
     * J holds 42 ids, so its valid indices run from 0 to 41. The first 7 entries are the small
     * ids, and the larger ids start at index 7.
     */
    public static final int[] J = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968772, 2130968773, 2130968776, 2130968777, 2130968780, 2130968783, 2130968785, 2130968787, 2130968788, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968799, 2130968800, 2130968801, 2130968803, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130969023, 2130969126, 2130969142, 2130969146, 2130969527, 2130969547, 2130969550, 2130969558, 2130969714, 2130969721};
    public static final int[] z0 = new int[]{2130968771, 2130968795, 2130968796, 2130968797, 2130969544, 2130969569, 2130969570};
    public static final int[] H0 = new int[]{2130968816, 2130968819};
    public static final int[] K0 = new int[]{2130968817, 2130969379, 2130969545};
    public static final int[] O0 = new int[]{2130968831, 2130968832, 2130968895, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969390, 2130969533, 2130969535, 2130969605, 2130969781, 2130969782, 2130969792};
    public static final int[] g1 = new int[]{2130969215, 2130969216};
    public static final int[] j1 = new int[]{2130968686, 2130968687};
    public static final int[] m1 = new int[]{16842766, 2130968667, 2130968668, 2130968699, 2130969009, 2130969023, 2130969056, 2130969057, 2130969126, 2130969139, 2130969389, 2130969499, 2130969527, 2130969547, 2130969550, 2130969558, 2130969837};
    public static final int[] C1 = new int[]{2130968686};
    public static final int[] E1 = new int[]{2130969185, 2130969287};
    public static final int[] H1 = new int[]{16843017, 16843264, 2130969101};
    public static final int[] L1 = new int[]{2130968660, 2130968661, 2130968662, 2130968663};
    public static final int[] Q1 = new int[]{16843296};
    /**
     * The same id can appear in several arrays, as 2130969547 and 2130969550 do here and
     * elsewhere. Its position differs from array to array, so an index taken for one array must
     * not be used with another.
     */
    public static final int[] S1 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968667, 2130968668, 2130968904, 2130969009, 2130969140, 2130969143, 2130969144, 2130969145, 2130969147, 2130969148, 2130969527, 2130969547, 2130969550, 2130969613, 2130969614};
    public static final int[] m2 = new int[]{2130968770, 2130969544, 2130969570};
    public static final int[] q2 = new int[]{16843277, 2130968939, 2130968940, 2130968941, 2130968942, 2130969432, 2130969510, 2130969875, 2130969876, 2130969877};
    public static final int[] z2 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969169, 2130969178, 2130969179, 2130969186, 2130969187, 2130969191};
    public static final int[] K2 = new int[]{16843237, 2130968761, 2130968772, 2130968774, 2130968775, 2130968776, 2130969527, 2130969547, 2130969550, 2130969597, 2130969613, 2130969614};
    public static final int[] U2 = new int[]{2130968740, 2130969838};
    /**
     * X2 holds the same two ids in the same order as U2, but it is a separate array object. Each
     * one keeps its own pair of index constants.
     */
    public static final int[] X2 = new int[]{2130968740, 2130969838};
    public static final int[] a3 = new int[]{2130969547, 2130969550};
    public static final int[] d3 = new int[]{16843958, 16844159, 2130969286};
    public static final int[] h3 = new int[]{16842804, 16844159, 2130969286};
    public static final int[] l3 = new int[]{2130969427};
    /**
     * n3 holds 23 ids, with valid indices 0 to 22. Here, too, the three small ids lead and the
     * rest follow in ascending order.
     */
    public static final int[] n3 = new int[]{16842964, 16842973, 16843039, 2130969009, 2130969115, 2130969168, 2130969170, 2130969172, 2130969173, 2130969174, 2130969175, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969188, 2130969191, 2130969397, 2130969547, 2130969550};
    public static final int[] J3 = new int[]{2130969379};
    public static final int[] L3 = new int[]{2130969165};
    public static final int[] N3 = new int[]{2130968693};
    public static final int[] P3 = new int[]{2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909};
    public static final int[] a4 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969112, 2130969113, 2130969196, 2130969197, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969769, 2130969770, 2130969771, 2130969775, 2130969808, 2130969809, 2130969810, 2130969812};
    public static final int[] w4 = new int[]{16843039, 2130968623, 2130968639, 2130968664, 2130968667, 2130968668, 2130969009, 2130969385};
    public static final int[] F4 = new int[]{2130969838};
    public static final int[] H4 = new int[]{16842754, 16842994, 16843087};
    /**
     * The ids here rise by one from 2130969643 but skip 2130969666. Entries after the gap
     * therefore sit one slot earlier than their offset from the first id suggests. For example,
     * index 23 holds 2130969667, not 2130969666.
     */
    public static final int[] L4 = new int[]{2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969667, 2130969668, 2130969669};
    public static final int[] m5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969087, 2130969096, 2130969675, 2130969719};
    public static final int[] A5 = new int[]{2130969716};
    /**
     * C5 is the longest array in this class, at 63 entries with indices 0 to 62. It begins with 3
     * small ids, and the larger ones begin at index 3.
     */
    public static final int[] C5 = new int[]{16842766, 16842906, 16843088, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969041, 2130969121, 2130969122, 2130969123, 2130969124, 2130969129, 2130969130, 2130969131, 2130969132, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969480, 2130969481, 2130969482, 2130969495, 2130969496, 2130969497, 2130969547, 2130969550, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969629, 2130969630, 2130969631};
    public static final int[] M6 = new int[]{16842804, 2130969019, 2130969020};
    /**
     * Q6 has 7 entries, indices 0 to 6, and only its last entry is one of the large ids. Any index
     * of 7 or more is out of range for it.
     */
    public static final int[] Q6 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968667};
}
