package com.galsalin.qps;
import android.support.annotation.DimenRes;

/**
 * Holds resource IDs as static final int fields with constant initializers, so each one is a Java
 * constant expression. It can appear in annotation arguments and switch case labels, and javac
 * copies the value into every class that reads it. A class compiled against an older value keeps
 * that old number until it is recompiled, so callers must be rebuilt along with this file whenever
 * a value changes.
 */
public final class R2 {
  public static final class dimen {
    /**
     * Fields are listed in string order of their names, not numeric order, and the IDs rise by
     * exactly one per field in that same order. Inserting, removing or renaming an entry shifts
     * every later ID by one. For example, px_902 is 0x7f080b4f and px_903 is 0x7f080b50.
     */
    @DimenRes
    public static final int px_902=0x7f080b4f;

    @DimenRes
    public static final int px_903=0x7f080b50;

    @DimenRes
    public static final int px_904=0x7f080b51;

    @DimenRes
    public static final int px_905=0x7f080b52;

    @DimenRes
    public static final int px_906=0x7f080b53;

    @DimenRes
    public static final int px_907=0x7f080b54;

    @DimenRes
    public static final int px_908=0x7f080b55;

    @DimenRes
    public static final int px_909=0x7f080b56;

    /**
     * String order puts px_91 after px_909 and before px_910, so it takes the next ID in the run:
     * px_909 is 0x7f080b56, px_91 is 0x7f080b57 and px_910 is 0x7f080b58. The same pattern holds
     * for px_92 through px_99 further down.
     */
    @DimenRes
    public static final int px_91=0x7f080b57;

    @DimenRes
    public static final int px_910=0x7f080b58;

    @DimenRes
    public static final int px_911=0x7f080b59;

    @DimenRes
    public static final int px_912=0x7f080b5a;

    @DimenRes
    public static final int px_913=0x7f080b5b;

    @DimenRes
    public static final int px_914=0x7f080b5c;

    @DimenRes
    public static final int px_915=0x7f080b5d;

    @DimenRes
    public static final int px_916=0x7f080b5e;

    @DimenRes
    public static final int px_917=0x7f080b5f;

    @DimenRes
    public static final int px_918=0x7f080b60;

    @DimenRes
    public static final int px_919=0x7f080b61;

    @DimenRes
    public static final int px_92=0x7f080b62;

    @DimenRes
    public static final int px_920=0x7f080b63;

    @DimenRes
    public static final int px_921=0x7f080b64;

    @DimenRes
    public static final int px_922=0x7f080b65;

    @DimenRes
    public static final int px_923=0x7f080b66;

    @DimenRes
    public static final int px_924=0x7f080b67;

    @DimenRes
    public static final int px_925=0x7f080b68;

    @DimenRes
    public static final int px_926=0x7f080b69;

    @DimenRes
    public static final int px_927=0x7f080b6a;

    @DimenRes
    public static final int px_928=0x7f080b6b;

    @DimenRes
    public static final int px_929=0x7f080b6c;

    @DimenRes
    public static final int px_93=0x7f080b6d;

    @DimenRes
    public static final int px_930=0x7f080b6e;

    @DimenRes
    public static final int px_931=0x7f080b6f;

    @DimenRes
    public static final int px_932=0x7f080b70;

    @DimenRes
    public static final int px_933=0x7f080b71;

    @DimenRes
    public static final int px_934=0x7f080b72;

    @DimenRes
    public static final int px_935=0x7f080b73;

    @DimenRes
    public static final int px_936=0x7f080b74;

    @DimenRes
    public static final int px_937=0x7f080b75;

    @DimenRes
    public static final int px_938=0x7f080b76;

    @DimenRes
    public static final int px_939=0x7f080b77;

    @DimenRes
    public static final int px_94=0x7f080b78;

    @DimenRes
    public static final int px_940=0x7f080b79;

    @DimenRes
    public static final int px_941=0x7f080b7a;

    @DimenRes
    public static final int px_942=0x7f080b7b;

    @DimenRes
    public static final int px_943=0x7f080b7c;

    @DimenRes
    public static final int px_944=0x7f080b7d;

    @DimenRes
    public static final int px_945=0x7f080b7e;

    @DimenRes
    public static final int px_946=0x7f080b7f;

    @DimenRes
    public static final int px_947=0x7f080b80;

    @DimenRes
    public static final int px_948=0x7f080b81;

    @DimenRes
    public static final int px_949=0x7f080b82;

    @DimenRes
    public static final int px_95=0x7f080b83;

    @DimenRes
    public static final int px_950=0x7f080b84;

    @DimenRes
    public static final int px_951=0x7f080b85;

    @DimenRes
    public static final int px_952=0x7f080b86;

    @DimenRes
    public static final int px_953=0x7f080b87;

    @DimenRes
    public static final int px_954=0x7f080b88;

    @DimenRes
    public static final int px_955=0x7f080b89;

    @DimenRes
    public static final int px_956=0x7f080b8a;

    @DimenRes
    public static final int px_957=0x7f080b8b;

    @DimenRes
    public static final int px_958=0x7f080b8c;

    @DimenRes
    public static final int px_959=0x7f080b8d;

    @DimenRes
    public static final int px_96=0x7f080b8e;

    @DimenRes
    public static final int px_960=0x7f080b8f;

    @DimenRes
    public static final int px_961=0x7f080b90;

    @DimenRes
    public static final int px_962=0x7f080b91;

    @DimenRes
    public static final int px_963=0x7f080b92;

    @DimenRes
    public static final int px_964=0x7f080b93;

    @DimenRes
    public static final int px_965=0x7f080b94;

    @DimenRes
    public static final int px_966=0x7f080b95;

    @DimenRes
    public static final int px_967=0x7f080b96;

    @DimenRes
    public static final int px_968=0x7f080b97;

    @DimenRes
    public static final int px_969=0x7f080b98;

    @DimenRes
    public static final int px_97=0x7f080b99;

    @DimenRes
    public static final int px_970=0x7f080b9a;

    @DimenRes
    public static final int px_971=0x7f080b9b;

    @DimenRes
    public static final int px_972=0x7f080b9c;

    @DimenRes
    public static final int px_973=0x7f080b9d;

    @DimenRes
    public static final int px_974=0x7f080b9e;

    @DimenRes
    public static final int px_975=0x7f080b9f;

    @DimenRes
    public static final int px_976=0x7f080ba0;

    @DimenRes
    public static final int px_977=0x7f080ba1;

    @DimenRes
    public static final int px_978=0x7f080ba2;

    @DimenRes
    public static final int px_979=0x7f080ba3;

    @DimenRes
    public static final int px_98=0x7f080ba4;

    @DimenRes
    public static final int px_980=0x7f080ba5;

    @DimenRes
    public static final int px_981=0x7f080ba6;

    @DimenRes
    public static final int px_982=0x7f080ba7;

    @DimenRes
    public static final int px_983=0x7f080ba8;

    @DimenRes
    public static final int px_984=0x7f080ba9;

    @DimenRes
    public static final int px_985=0x7f080baa;

    @DimenRes
    public static final int px_986=0x7f080bab;

    @DimenRes
    public static final int px_987=0x7f080bac;

    @DimenRes
    public static final int px_988=0x7f080bad;

    @DimenRes
    public static final int px_989=0x7f080bae;

    /**
     * px_99 sorts after px_989 and gets 0x7f080baf, one above px_989 at 0x7f080bae.
     */
    @DimenRes
    public static final int px_99=0x7f080baf;

    @DimenRes
    public static final int px_990=0x7f080bb0;

    @DimenRes
    public static final int px_991=0x7f080bb1;

    @DimenRes
    public static final int px_992=0x7f080bb2;

    @DimenRes
    public static final int px_993=0x7f080bb3;

    @DimenRes
    public static final int px_994=0x7f080bb4;

    @DimenRes
    public static final int px_995=0x7f080bb5;

    @DimenRes
    public static final int px_996=0x7f080bb6;

    @DimenRes
    public static final int px_997=0x7f080bb7;

    @DimenRes
    public static final int px_998=0x7f080bb8;

    /**
     * px_999 at 0x7f080bb9 ends the px_ run. The next ID, 0x7f080bba, goes to txt_size_10, so the
     * two name groups form one unbroken sequence with no gap between them.
     */
    @DimenRes
    public static final int px_999=0x7f080bb9;

    /**
     * The txt_size_ run follows the same string order: txt_size_10, then txt_size_100 through
     * txt_size_109, and only then txt_size_11 at 0x7f080bc5. A field's ID cannot be worked out
     * from the numeric order of its suffix.
     */
    @DimenRes
    public static final int txt_size_10=0x7f080bba;

    @DimenRes
    public static final int txt_size_100=0x7f080bbb;

    @DimenRes
    public static final int txt_size_101=0x7f080bbc;

    @DimenRes
    public static final int txt_size_102=0x7f080bbd;

    @DimenRes
    public static final int txt_size_103=0x7f080bbe;

    @DimenRes
    public static final int txt_size_104=0x7f080bbf;

    @DimenRes
    public static final int txt_size_105=0x7f080bc0;

    @DimenRes
    public static final int txt_size_106=0x7f080bc1;

    @DimenRes
    public static final int txt_size_107=0x7f080bc2;

    @DimenRes
    public static final int txt_size_108=0x7f080bc3;

    @DimenRes
    public static final int txt_size_109=0x7f080bc4;

    @DimenRes
    public static final int txt_size_11=0x7f080bc5;

    @DimenRes
    public static final int txt_size_110=0x7f080bc6;

    @DimenRes
    public static final int txt_size_111=0x7f080bc7;

    @DimenRes
    public static final int txt_size_112=0x7f080bc8;

    @DimenRes
    public static final int txt_size_113=0x7f080bc9;

    @DimenRes
    public static final int txt_size_114=0x7f080bca;

    @DimenRes
    public static final int txt_size_115=0x7f080bcb;

    @DimenRes
    public static final int txt_size_116=0x7f080bcc;

    @DimenRes
    public static final int txt_size_117=0x7f080bcd;

    @DimenRes
    public static final int txt_size_118=0x7f080bce;

    @DimenRes
    public static final int txt_size_119=0x7f080bcf;

    @DimenRes
    public static final int txt_size_12=0x7f080bd0;

    @DimenRes
    public static final int txt_size_120=0x7f080bd1;

    @DimenRes
    public static final int txt_size_121=0x7f080bd2;

    @DimenRes
    public static final int txt_size_122=0x7f080bd3;

    @DimenRes
    public static final int txt_size_123=0x7f080bd4;

    @DimenRes
    public static final int txt_size_124=0x7f080bd5;

    @DimenRes
    public static final int txt_size_125=0x7f080bd6;

    @DimenRes
    public static final int txt_size_126=0x7f080bd7;

    @DimenRes
    public static final int txt_size_127=0x7f080bd8;

    @DimenRes
    public static final int txt_size_128=0x7f080bd9;

    @DimenRes
    public static final int txt_size_129=0x7f080bda;

    @DimenRes
    public static final int txt_size_13=0x7f080bdb;

    @DimenRes
    public static final int txt_size_130=0x7f080bdc;

    @DimenRes
    public static final int txt_size_131=0x7f080bdd;

    @DimenRes
    public static final int txt_size_132=0x7f080bde;

    @DimenRes
    public static final int txt_size_133=0x7f080bdf;

    @DimenRes
    public static final int txt_size_134=0x7f080be0;

    @DimenRes
    public static final int txt_size_135=0x7f080be1;

    @DimenRes
    public static final int txt_size_136=0x7f080be2;

    @DimenRes
    public static final int txt_size_137=0x7f080be3;

    @DimenRes
    public static final int txt_size_138=0x7f080be4;

    @DimenRes
    public static final int txt_size_139=0x7f080be5;

    @DimenRes
    public static final int txt_size_14=0x7f080be6;

    @DimenRes
    public static final int txt_size_140=0x7f080be7;

    @DimenRes
    public static final int txt_size_141=0x7f080be8;

    @DimenRes
    public static final int txt_size_142=0x7f080be9;

    @DimenRes
    public static final int txt_size_143=0x7f080bea;

    @DimenRes
    public static final int txt_size_144=0x7f080beb;

    @DimenRes
    public static final int txt_size_145=0x7f080bec;

    @DimenRes
    public static final int txt_size_146=0x7f080bed;

    @DimenRes
    public static final int txt_size_147=0x7f080bee;

    @DimenRes
    public static final int txt_size_148=0x7f080bef;

    @DimenRes
    public static final int txt_size_149=0x7f080bf0;

    @DimenRes
    public static final int txt_size_15=0x7f080bf1;

    @DimenRes
    public static final int txt_size_150=0x7f080bf2;

    @DimenRes
    public static final int txt_size_151=0x7f080bf3;

    @DimenRes
    public static final int txt_size_152=0x7f080bf4;

    @DimenRes
    public static final int txt_size_153=0x7f080bf5;

    @DimenRes
    public static final int txt_size_154=0x7f080bf6;

    @DimenRes
    public static final int txt_size_155=0x7f080bf7;

    @DimenRes
    public static final int txt_size_156=0x7f080bf8;

    @DimenRes
    public static final int txt_size_157=0x7f080bf9;

    @DimenRes
    public static final int txt_size_158=0x7f080bfa;

    @DimenRes
    public static final int txt_size_159=0x7f080bfb;

    @DimenRes
    public static final int txt_size_16=0x7f080bfc;

    @DimenRes
    public static final int txt_size_160=0x7f080bfd;

    @DimenRes
    public static final int txt_size_161=0x7f080bfe;

    @DimenRes
    public static final int txt_size_162=0x7f080bff;

    /**
     * The low 16 bits carry past 0xbff here. txt_size_162 is 0x7f080bff and txt_size_163 is
     * 0x7f080c00, still exactly one apart, so the sequence stays contiguous across the carry.
     */
    @DimenRes
    public static final int txt_size_163=0x7f080c00;

    @DimenRes
    public static final int txt_size_164=0x7f080c01;

    @DimenRes
    public static final int txt_size_165=0x7f080c02;

    @DimenRes
    public static final int txt_size_166=0x7f080c03;

    @DimenRes
    public static final int txt_size_167=0x7f080c04;

    @DimenRes
    public static final int txt_size_168=0x7f080c05;

    @DimenRes
    public static final int txt_size_169=0x7f080c06;

    @DimenRes
    public static final int txt_size_17=0x7f080c07;

    @DimenRes
    public static final int txt_size_170=0x7f080c08;

    @DimenRes
    public static final int txt_size_171=0x7f080c09;

    @DimenRes
    public static final int txt_size_172=0x7f080c0a;

    @DimenRes
    public static final int txt_size_173=0x7f080c0b;

    @DimenRes
    public static final int txt_size_174=0x7f080c0c;

    @DimenRes
    public static final int txt_size_175=0x7f080c0d;

    @DimenRes
    public static final int txt_size_176=0x7f080c0e;

    @DimenRes
    public static final int txt_size_177=0x7f080c0f;

    @DimenRes
    public static final int txt_size_178=0x7f080c10;

    @DimenRes
    public static final int txt_size_179=0x7f080c11;

    @DimenRes
    public static final int txt_size_18=0x7f080c12;

    @DimenRes
    public static final int txt_size_180=0x7f080c13;

    @DimenRes
    public static final int txt_size_181=0x7f080c14;

    @DimenRes
    public static final int txt_size_182=0x7f080c15;

    @DimenRes
    public static final int txt_size_183=0x7f080c16;

    @DimenRes
    public static final int txt_size_184=0x7f080c17;

    @DimenRes
    public static final int txt_size_185=0x7f080c18;

    @DimenRes
    public static final int txt_size_186=0x7f080c19;

    @DimenRes
    public static final int txt_size_187=0x7f080c1a;

    @DimenRes
    public static final int txt_size_188=0x7f080c1b;

    @DimenRes
    public static final int txt_size_189=0x7f080c1c;

    @DimenRes
    public static final int txt_size_19=0x7f080c1d;

    @DimenRes
    public static final int txt_size_190=0x7f080c1e;

    @DimenRes
    public static final int txt_size_191=0x7f080c1f;

    @DimenRes
    public static final int txt_size_192=0x7f080c20;

    @DimenRes
    public static final int txt_size_193=0x7f080c21;

    @DimenRes
    public static final int txt_size_194=0x7f080c22;

    @DimenRes
    public static final int txt_size_195=0x7f080c23;

    @DimenRes
    public static final int txt_size_196=0x7f080c24;

    @DimenRes
    public static final int txt_size_197=0x7f080c25;

    @DimenRes
    public static final int txt_size_198=0x7f080c26;

    @DimenRes
    public static final int txt_size_199=0x7f080c27;

    @DimenRes
    public static final int txt_size_20=0x7f080c28;

    @DimenRes
    public static final int txt_size_200=0x7f080c29;

    @DimenRes
    public static final int txt_size_201=0x7f080c2a;

    @DimenRes
    public static final int txt_size_202=0x7f080c2b;

    @DimenRes
    public static final int txt_size_203=0x7f080c2c;

    @DimenRes
    public static final int txt_size_204=0x7f080c2d;

    @DimenRes
    public static final int txt_size_205=0x7f080c2e;

    @DimenRes
    public static final int txt_size_206=0x7f080c2f;

    @DimenRes
    public static final int txt_size_207=0x7f080c30;

    @DimenRes
    public static final int txt_size_208=0x7f080c31;

    @DimenRes
    public static final int txt_size_209=0x7f080c32;

    @DimenRes
    public static final int txt_size_21=0x7f080c33;

    @DimenRes
    public static final int txt_size_210=0x7f080c34;

    @DimenRes
    public static final int txt_size_211=0x7f080c35;

    @DimenRes
    public static final int txt_size_212=0x7f080c36;

    @DimenRes
    public static final int txt_size_213=0x7f080c37;

    @DimenRes
    public static final int txt_size_214=0x7f080c38;

    @DimenRes
    public static final int txt_size_215=0x7f080c39;

    @DimenRes
    public static final int txt_size_216=0x7f080c3a;

    @DimenRes
    public static final int txt_size_217=0x7f080c3b;

    @DimenRes
    public static final int txt_size_218=0x7f080c3c;

    @DimenRes
    public static final int txt_size_219=0x7f080c3d;

    @DimenRes
    public static final int txt_size_22=0x7f080c3e;

    @DimenRes
    public static final int txt_size_220=0x7f080c3f;

    @DimenRes
    public static final int txt_size_221=0x7f080c40;

    @DimenRes
    public static final int txt_size_222=0x7f080c41;

    @DimenRes
    public static final int txt_size_223=0x7f080c42;

    @DimenRes
    public static final int txt_size_224=0x7f080c43;

    @DimenRes
    public static final int txt_size_225=0x7f080c44;

    @DimenRes
    public static final int txt_size_226=0x7f080c45;

    @DimenRes
    public static final int txt_size_227=0x7f080c46;

    @DimenRes
    public static final int txt_size_228=0x7f080c47;

    @DimenRes
    public static final int txt_size_229=0x7f080c48;

    @DimenRes
    public static final int txt_size_23=0x7f080c49;

    @DimenRes
    public static final int txt_size_230=0x7f080c4a;

    @DimenRes
    public static final int txt_size_231=0x7f080c4b;

    @DimenRes
    public static final int txt_size_232=0x7f080c4c;

    @DimenRes
    public static final int txt_size_233=0x7f080c4d;

    @DimenRes
    public static final int txt_size_234=0x7f080c4e;

    @DimenRes
    public static final int txt_size_235=0x7f080c4f;

    @DimenRes
    public static final int txt_size_236=0x7f080c50;

    @DimenRes
    public static final int txt_size_237=0x7f080c51;

    @DimenRes
    public static final int txt_size_238=0x7f080c52;

    @DimenRes
    public static final int txt_size_239=0x7f080c53;

    @DimenRes
    public static final int txt_size_24=0x7f080c54;

    @DimenRes
    public static final int txt_size_240=0x7f080c55;

    @DimenRes
    public static final int txt_size_241=0x7f080c56;

    @DimenRes
    public static final int txt_size_242=0x7f080c57;

    @DimenRes
    public static final int txt_size_243=0x7f080c58;

    @DimenRes
    public static final int txt_size_244=0x7f080c59;

    @DimenRes
    public static final int txt_size_245=0x7f080c5a;

    @DimenRes
    public static final int txt_size_246=0x7f080c5b;

    @DimenRes
    public static final int txt_size_247=0x7f080c5c;

    @DimenRes
    public static final int txt_size_248=0x7f080c5d;

    @DimenRes
    public static final int txt_size_249=0x7f080c5e;

    @DimenRes
    public static final int txt_size_25=0x7f080c5f;

    @DimenRes
    public static final int txt_size_250=0x7f080c60;

    @DimenRes
    public static final int txt_size_251=0x7f080c61;

    @DimenRes
    public static final int txt_size_252=0x7f080c62;

    @DimenRes
    public static final int txt_size_253=0x7f080c63;

    @DimenRes
    public static final int txt_size_254=0x7f080c64;

    @DimenRes
    public static final int txt_size_255=0x7f080c65;

    @DimenRes
    public static final int txt_size_256=0x7f080c66;

    @DimenRes
    public static final int txt_size_257=0x7f080c67;

    @DimenRes
    public static final int txt_size_258=0x7f080c68;

    @DimenRes
    public static final int txt_size_259=0x7f080c69;

    @DimenRes
    public static final int txt_size_26=0x7f080c6a;

    @DimenRes
    public static final int txt_size_260=0x7f080c6b;

    @DimenRes
    public static final int txt_size_261=0x7f080c6c;

    @DimenRes
    public static final int txt_size_262=0x7f080c6d;

    @DimenRes
    public static final int txt_size_263=0x7f080c6e;

    @DimenRes
    public static final int txt_size_264=0x7f080c6f;

    @DimenRes
    public static final int txt_size_265=0x7f080c70;

    @DimenRes
    public static final int txt_size_266=0x7f080c71;

    @DimenRes
    public static final int txt_size_267=0x7f080c72;

    @DimenRes
    public static final int txt_size_268=0x7f080c73;

    @DimenRes
    public static final int txt_size_269=0x7f080c74;

    @DimenRes
    public static final int txt_size_27=0x7f080c75;

    @DimenRes
    public static final int txt_size_270=0x7f080c76;

    @DimenRes
    public static final int txt_size_271=0x7f080c77;

    @DimenRes
    public static final int txt_size_272=0x7f080c78;

    @DimenRes
    public static final int txt_size_273=0x7f080c79;

    @DimenRes
    public static final int txt_size_274=0x7f080c7a;

    @DimenRes
    public static final int txt_size_275=0x7f080c7b;

    @DimenRes
    public static final int txt_size_276=0x7f080c7c;

    @DimenRes
    public static final int txt_size_277=0x7f080c7d;

    @DimenRes
    public static final int txt_size_278=0x7f080c7e;

    @DimenRes
    public static final int txt_size_279=0x7f080c7f;

    @DimenRes
    public static final int txt_size_28=0x7f080c80;

    @DimenRes
    public static final int txt_size_280=0x7f080c81;

    @DimenRes
    public static final int txt_size_281=0x7f080c82;

    @DimenRes
    public static final int txt_size_282=0x7f080c83;

    @DimenRes
    public static final int txt_size_283=0x7f080c84;

    @DimenRes
    public static final int txt_size_284=0x7f080c85;

    @DimenRes
    public static final int txt_size_285=0x7f080c86;

    @DimenRes
    public static final int txt_size_286=0x7f080c87;

    @DimenRes
    public static final int txt_size_287=0x7f080c88;

    @DimenRes
    public static final int txt_size_288=0x7f080c89;

    @DimenRes
    public static final int txt_size_289=0x7f080c8a;

    @DimenRes
    public static final int txt_size_29=0x7f080c8b;

    @DimenRes
    public static final int txt_size_290=0x7f080c8c;

    @DimenRes
    public static final int txt_size_291=0x7f080c8d;

    @DimenRes
    public static final int txt_size_292=0x7f080c8e;

    @DimenRes
    public static final int txt_size_293=0x7f080c8f;

    @DimenRes
    public static final int txt_size_294=0x7f080c90;

    @DimenRes
    public static final int txt_size_295=0x7f080c91;

    @DimenRes
    public static final int txt_size_296=0x7f080c92;

    @DimenRes
    public static final int txt_size_297=0x7f080c93;

    @DimenRes
    public static final int txt_size_298=0x7f080c94;

    @DimenRes
    public static final int txt_size_299=0x7f080c95;

    @DimenRes
    public static final int txt_size_30=0x7f080c96;

    @DimenRes
    public static final int txt_size_300=0x7f080c97;

    @DimenRes
    public static final int txt_size_301=0x7f080c98;

    @DimenRes
    public static final int txt_size_302=0x7f080c99;

    @DimenRes
    public static final int txt_size_303=0x7f080c9a;

    @DimenRes
    public static final int txt_size_304=0x7f080c9b;

    @DimenRes
    public static final int txt_size_305=0x7f080c9c;

    @DimenRes
    public static final int txt_size_306=0x7f080c9d;

    @DimenRes
    public static final int txt_size_307=0x7f080c9e;

    @DimenRes
    public static final int txt_size_308=0x7f080c9f;

    @DimenRes
    public static final int txt_size_309=0x7f080ca0;

    @DimenRes
    public static final int txt_size_31=0x7f080ca1;

    @DimenRes
    public static final int txt_size_310=0x7f080ca2;

    @DimenRes
    public static final int txt_size_311=0x7f080ca3;

    @DimenRes
    public static final int txt_size_312=0x7f080ca4;

    /**
     * txt_size_313 at 0x7f080ca5 is the highest ID in this class. From px_902 at 0x7f080b4f, the
     * range covers 0xca5 - 0xb4f + 1 = 343 IDs. That equals the field count: 98 px_9xx plus px_91
     * to px_99 (9), plus txt_size_10 to txt_size_31 (22) and txt_size_100 to txt_size_313 (214).
     * So every ID in the range is used exactly once.
     */
    @DimenRes
    public static final int txt_size_313=0x7f080ca5;

  }
}
