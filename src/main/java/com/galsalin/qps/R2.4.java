package com.galsalin.qps;

import android.support.annotation.DimenRes;

/**
 * Holds int constants for dimension resources, grouped by resource type in nested classes. Every
 * field is static final with a literal value, so it is a compile-time constant. That lets it
 * appear in annotation arguments and switch case labels. It also means javac copies the number
 * into each class that reads it. A class compiled against one set of values keeps those numbers
 * until it is recompiled, even if these fields change.
 */
public final class R2 {

    public static final class dimen {
        /**
         * Fields are ordered by name compared as text, not by the number in the name, and each id
         * is exactly one above the one before it. For example px_232 is 0x7f080869 and px_233 is
         * 0x7f08086a. All values stay below 0x80000000, so they are positive as a Java int. An id
         * that does not match the resource table the app is built with resolves to another
         * dimension or to none.
         */
        @DimenRes
        public static final int px_232=0x7f080869;
        @DimenRes
        public static final int px_233=0x7f08086a;
        @DimenRes
        public static final int px_234=0x7f08086b;
        @DimenRes
        public static final int px_235=0x7f08086c;
        @DimenRes
        public static final int px_236=0x7f08086d;
        @DimenRes
        public static final int px_237=0x7f08086e;
        @DimenRes
        public static final int px_238=0x7f08086f;
        @DimenRes
        public static final int px_239=0x7f080870;
        /**
         * Text ordering puts px_24 between px_239 and px_240: "24" sorts after "239" because it is
         * shorter and matches it up to that point, and before "240" because '4' is less than
         * '9'... after "239" and before "240". The ids follow the same order, 0x7f080870,
         * 0x7f080871, 0x7f080872. A lookup that assumes px_N and px_N+1 sit next to each other
         * therefore breaks here.
         */
        @DimenRes
        public static final int px_24=0x7f080871;
        @DimenRes
        public static final int px_240=0x7f080872;
        @DimenRes
        public static final int px_241=0x7f080873;
        @DimenRes
        public static final int px_242=0x7f080874;
        @DimenRes
        public static final int px_243=0x7f080875;
        @DimenRes
        public static final int px_244=0x7f080876;
        @DimenRes
        public static final int px_245=0x7f080877;
        @DimenRes
        public static final int px_246=0x7f080878;
        @DimenRes
        public static final int px_247=0x7f080879;
        @DimenRes
        public static final int px_248=0x7f08087a;
        @DimenRes
        public static final int px_249=0x7f08087b;
        /**
         * The same rule places px_25 after px_249 (0x7f08087b) and before px_250 (0x7f08087d),
         * taking 0x7f08087c. Each two-digit name sits just after the three-digit names that share
         * its first two characters.
         */
        @DimenRes
        public static final int px_25=0x7f08087c;
        @DimenRes
        public static final int px_250=0x7f08087d;
        @DimenRes
        public static final int px_251=0x7f08087e;
        @DimenRes
        public static final int px_252=0x7f08087f;
        @DimenRes
        public static final int px_253=0x7f080880;
        @DimenRes
        public static final int px_254=0x7f080881;
        @DimenRes
        public static final int px_255=0x7f080882;
        @DimenRes
        public static final int px_256=0x7f080883;
        @DimenRes
        public static final int px_257=0x7f080884;
        @DimenRes
        public static final int px_258=0x7f080885;
        @DimenRes
        public static final int px_259=0x7f080886;
        @DimenRes
        public static final int px_26=0x7f080887;
        @DimenRes
        public static final int px_260=0x7f080888;
        @DimenRes
        public static final int px_261=0x7f080889;
        @DimenRes
        public static final int px_262=0x7f08088a;
        @DimenRes
        public static final int px_263=0x7f08088b;
        @DimenRes
        public static final int px_264=0x7f08088c;
        @DimenRes
        public static final int px_265=0x7f08088d;
        @DimenRes
        public static final int px_266=0x7f08088e;
        @DimenRes
        public static final int px_267=0x7f08088f;
        @DimenRes
        public static final int px_268=0x7f080890;
        @DimenRes
        public static final int px_269=0x7f080891;
        @DimenRes
        public static final int px_27=0x7f080892;
        @DimenRes
        public static final int px_270=0x7f080893;
        @DimenRes
        public static final int px_271=0x7f080894;
        @DimenRes
        public static final int px_272=0x7f080895;
        @DimenRes
        public static final int px_273=0x7f080896;
        @DimenRes
        public static final int px_274=0x7f080897;
        @DimenRes
        public static final int px_275=0x7f080898;
        @DimenRes
        public static final int px_276=0x7f080899;
        @DimenRes
        public static final int px_277=0x7f08089a;
        @DimenRes
        public static final int px_278=0x7f08089b;
        @DimenRes
        public static final int px_279=0x7f08089c;
        @DimenRes
        public static final int px_28=0x7f08089d;
        @DimenRes
        public static final int px_280=0x7f08089e;
        @DimenRes
        public static final int px_281=0x7f08089f;
        @DimenRes
        public static final int px_282=0x7f0808a0;
        @DimenRes
        public static final int px_283=0x7f0808a1;
        @DimenRes
        public static final int px_284=0x7f0808a2;
        @DimenRes
        public static final int px_285=0x7f0808a3;
        @DimenRes
        public static final int px_286=0x7f0808a4;
        @DimenRes
        public static final int px_287=0x7f0808a5;
        @DimenRes
        public static final int px_288=0x7f0808a6;
        @DimenRes
        public static final int px_289=0x7f0808a7;
        @DimenRes
        public static final int px_29=0x7f0808a8;
        @DimenRes
        public static final int px_290=0x7f0808a9;
        @DimenRes
        public static final int px_291=0x7f0808aa;
        @DimenRes
        public static final int px_292=0x7f0808ab;
        @DimenRes
        public static final int px_293=0x7f0808ac;
        @DimenRes
        public static final int px_294=0x7f0808ad;
        @DimenRes
        public static final int px_295=0x7f0808ae;
        @DimenRes
        public static final int px_296=0x7f0808af;
        @DimenRes
        public static final int px_297=0x7f0808b0;
        @DimenRes
        public static final int px_298=0x7f0808b1;
        @DimenRes
        public static final int px_299=0x7f0808b2;
        @DimenRes
        public static final int px_30=0x7f0808b3;
        @DimenRes
        public static final int px_300=0x7f0808b4;
        @DimenRes
        public static final int px_301=0x7f0808b5;
        @DimenRes
        public static final int px_302=0x7f0808b6;
        @DimenRes
        public static final int px_303=0x7f0808b7;
        @DimenRes
        public static final int px_304=0x7f0808b8;
        @DimenRes
        public static final int px_305=0x7f0808b9;
        @DimenRes
        public static final int px_306=0x7f0808ba;
        @DimenRes
        public static final int px_307=0x7f0808bb;
        @DimenRes
        public static final int px_308=0x7f0808bc;
        @DimenRes
        public static final int px_309=0x7f0808bd;
        @DimenRes
        public static final int px_31=0x7f0808be;
        @DimenRes
        public static final int px_310=0x7f0808bf;
        @DimenRes
        public static final int px_311=0x7f0808c0;
        @DimenRes
        public static final int px_312=0x7f0808c1;
        @DimenRes
        public static final int px_313=0x7f0808c2;
        @DimenRes
        public static final int px_314=0x7f0808c3;
        @DimenRes
        public static final int px_315=0x7f0808c4;
        @DimenRes
        public static final int px_316=0x7f0808c5;
        @DimenRes
        public static final int px_317=0x7f0808c6;
        @DimenRes
        public static final int px_318=0x7f0808c7;
        @DimenRes
        public static final int px_319=0x7f0808c8;
        @DimenRes
        public static final int px_32=0x7f0808c9;
        @DimenRes
        public static final int px_320=0x7f0808ca;
        @DimenRes
        public static final int px_321=0x7f0808cb;
        @DimenRes
        public static final int px_322=0x7f0808cc;
        @DimenRes
        public static final int px_323=0x7f0808cd;
        @DimenRes
        public static final int px_324=0x7f0808ce;
        @DimenRes
        public static final int px_325=0x7f0808cf;
        @DimenRes
        public static final int px_326=0x7f0808d0;
        @DimenRes
        public static final int px_327=0x7f0808d1;
        @DimenRes
        public static final int px_328=0x7f0808d2;
        @DimenRes
        public static final int px_329=0x7f0808d3;
        @DimenRes
        public static final int px_33=0x7f0808d4;
        @DimenRes
        public static final int px_330=0x7f0808d5;
        @DimenRes
        public static final int px_331=0x7f0808d6;
        @DimenRes
        public static final int px_332=0x7f0808d7;
        @DimenRes
        public static final int px_333=0x7f0808d8;
        @DimenRes
        public static final int px_334=0x7f0808d9;
        @DimenRes
        public static final int px_335=0x7f0808da;
        @DimenRes
        public static final int px_336=0x7f0808db;
        @DimenRes
        public static final int px_337=0x7f0808dc;
        @DimenRes
        public static final int px_338=0x7f0808dd;
        @DimenRes
        public static final int px_339=0x7f0808de;
        @DimenRes
        public static final int px_34=0x7f0808df;
        @DimenRes
        public static final int px_340=0x7f0808e0;
        @DimenRes
        public static final int px_341=0x7f0808e1;
        @DimenRes
        public static final int px_342=0x7f0808e2;
        @DimenRes
        public static final int px_343=0x7f0808e3;
        @DimenRes
        public static final int px_344=0x7f0808e4;
        @DimenRes
        public static final int px_345=0x7f0808e5;
        @DimenRes
        public static final int px_346=0x7f0808e6;
        @DimenRes
        public static final int px_347=0x7f0808e7;
        @DimenRes
        public static final int px_348=0x7f0808e8;
        @DimenRes
        public static final int px_349=0x7f0808e9;
        @DimenRes
        public static final int px_35=0x7f0808ea;
        @DimenRes
        public static final int px_350=0x7f0808eb;
        @DimenRes
        public static final int px_351=0x7f0808ec;
        @DimenRes
        public static final int px_352=0x7f0808ed;
        @DimenRes
        public static final int px_353=0x7f0808ee;
        @DimenRes
        public static final int px_354=0x7f0808ef;
        @DimenRes
        public static final int px_355=0x7f0808f0;
        @DimenRes
        public static final int px_356=0x7f0808f1;
        @DimenRes
        public static final int px_357=0x7f0808f2;
        @DimenRes
        public static final int px_358=0x7f0808f3;
        @DimenRes
        public static final int px_359=0x7f0808f4;
        @DimenRes
        public static final int px_36=0x7f0808f5;
        @DimenRes
        public static final int px_360=0x7f0808f6;
        @DimenRes
        public static final int px_361=0x7f0808f7;
        @DimenRes
        public static final int px_362=0x7f0808f8;
        @DimenRes
        public static final int px_363=0x7f0808f9;
        @DimenRes
        public static final int px_364=0x7f0808fa;
        @DimenRes
        public static final int px_365=0x7f0808fb;
        @DimenRes
        public static final int px_366=0x7f0808fc;
        @DimenRes
        public static final int px_367=0x7f0808fd;
        @DimenRes
        public static final int px_368=0x7f0808fe;
        @DimenRes
        public static final int px_369=0x7f0808ff;
        @DimenRes
        public static final int px_37=0x7f080900;
        @DimenRes
        public static final int px_370=0x7f080901;
        @DimenRes
        public static final int px_371=0x7f080902;
        @DimenRes
        public static final int px_372=0x7f080903;
        @DimenRes
        public static final int px_373=0x7f080904;
        @DimenRes
        public static final int px_374=0x7f080905;
        @DimenRes
        public static final int px_375=0x7f080906;
        @DimenRes
        public static final int px_376=0x7f080907;
        @DimenRes
        public static final int px_377=0x7f080908;
        @DimenRes
        public static final int px_378=0x7f080909;
        @DimenRes
        public static final int px_379=0x7f08090a;
        @DimenRes
        public static final int px_38=0x7f08090b;
        @DimenRes
        public static final int px_380=0x7f08090c;
        @DimenRes
        public static final int px_381=0x7f08090d;
        @DimenRes
        public static final int px_382=0x7f08090e;
        @DimenRes
        public static final int px_383=0x7f08090f;
        @DimenRes
        public static final int px_384=0x7f080910;
        @DimenRes
        public static final int px_385=0x7f080911;
        @DimenRes
        public static final int px_386=0x7f080912;
        @DimenRes
        public static final int px_387=0x7f080913;
        @DimenRes
        public static final int px_388=0x7f080914;
        @DimenRes
        public static final int px_389=0x7f080915;
        @DimenRes
        public static final int px_39=0x7f080916;
        @DimenRes
        public static final int px_390=0x7f080917;
        @DimenRes
        public static final int px_391=0x7f080918;
        @DimenRes
        public static final int px_392=0x7f080919;
        @DimenRes
        public static final int px_393=0x7f08091a;
        @DimenRes
        public static final int px_394=0x7f08091b;
        @DimenRes
        public static final int px_395=0x7f08091c;
        @DimenRes
        public static final int px_396=0x7f08091d;
        @DimenRes
        public static final int px_397=0x7f08091e;
        @DimenRes
        public static final int px_398=0x7f08091f;
        @DimenRes
        public static final int px_399=0x7f080920;
        @DimenRes
        public static final int px_40=0x7f080921;
        @DimenRes
        public static final int px_400=0x7f080922;
        @DimenRes
        public static final int px_401=0x7f080923;
        @DimenRes
        public static final int px_402=0x7f080924;
        @DimenRes
        public static final int px_403=0x7f080925;
        @DimenRes
        public static final int px_404=0x7f080926;
        @DimenRes
        public static final int px_405=0x7f080927;
        @DimenRes
        public static final int px_406=0x7f080928;
        @DimenRes
        public static final int px_407=0x7f080929;
        @DimenRes
        public static final int px_408=0x7f08092a;
        @DimenRes
        public static final int px_409=0x7f08092b;
        @DimenRes
        public static final int px_41=0x7f08092c;
        @DimenRes
        public static final int px_410=0x7f08092d;
        @DimenRes
        public static final int px_411=0x7f08092e;
        @DimenRes
        public static final int px_412=0x7f08092f;
        @DimenRes
        public static final int px_413=0x7f080930;
        @DimenRes
        public static final int px_414=0x7f080931;
        @DimenRes
        public static final int px_415=0x7f080932;
        @DimenRes
        public static final int px_416=0x7f080933;
        @DimenRes
        public static final int px_417=0x7f080934;
        @DimenRes
        public static final int px_418=0x7f080935;
        @DimenRes
        public static final int px_419=0x7f080936;
        @DimenRes
        public static final int px_42=0x7f080937;
        @DimenRes
        public static final int px_420=0x7f080938;
        @DimenRes
        public static final int px_421=0x7f080939;
        @DimenRes
        public static final int px_422=0x7f08093a;
        @DimenRes
        public static final int px_423=0x7f08093b;
        @DimenRes
        public static final int px_424=0x7f08093c;
        @DimenRes
        public static final int px_425=0x7f08093d;
        @DimenRes
        public static final int px_426=0x7f08093e;
        @DimenRes
        public static final int px_427=0x7f08093f;
        @DimenRes
        public static final int px_428=0x7f080940;
        @DimenRes
        public static final int px_429=0x7f080941;
        @DimenRes
        public static final int px_43=0x7f080942;
        @DimenRes
        public static final int px_430=0x7f080943;
        @DimenRes
        public static final int px_431=0x7f080944;
        @DimenRes
        public static final int px_432=0x7f080945;
        @DimenRes
        public static final int px_433=0x7f080946;
        @DimenRes
        public static final int px_434=0x7f080947;
        @DimenRes
        public static final int px_435=0x7f080948;
        @DimenRes
        public static final int px_436=0x7f080949;
        @DimenRes
        public static final int px_437=0x7f08094a;
        @DimenRes
        public static final int px_438=0x7f08094b;
        @DimenRes
        public static final int px_439=0x7f08094c;
        @DimenRes
        public static final int px_44=0x7f08094d;
        @DimenRes
        public static final int px_440=0x7f08094e;
        @DimenRes
        public static final int px_441=0x7f08094f;
        @DimenRes
        public static final int px_442=0x7f080950;
        @DimenRes
        public static final int px_443=0x7f080951;
        @DimenRes
        public static final int px_444=0x7f080952;
        @DimenRes
        public static final int px_445=0x7f080953;
        @DimenRes
        public static final int px_446=0x7f080954;
        @DimenRes
        public static final int px_447=0x7f080955;
        @DimenRes
        public static final int px_448=0x7f080956;
        @DimenRes
        public static final int px_449=0x7f080957;
        @DimenRes
        public static final int px_45=0x7f080958;
        @DimenRes
        public static final int px_450=0x7f080959;
        @DimenRes
        public static final int px_451=0x7f08095a;
        @DimenRes
        public static final int px_452=0x7f08095b;
        @DimenRes
        public static final int px_453=0x7f08095c;
        @DimenRes
        public static final int px_454=0x7f08095d;
        @DimenRes
        public static final int px_455=0x7f08095e;
        @DimenRes
        public static final int px_456=0x7f08095f;
        @DimenRes
        public static final int px_457=0x7f080960;
        @DimenRes
        public static final int px_458=0x7f080961;
        @DimenRes
        public static final int px_459=0x7f080962;
        @DimenRes
        public static final int px_46=0x7f080963;
        @DimenRes
        public static final int px_460=0x7f080964;
        @DimenRes
        public static final int px_461=0x7f080965;
        @DimenRes
        public static final int px_462=0x7f080966;
        @DimenRes
        public static final int px_463=0x7f080967;
        @DimenRes
        public static final int px_464=0x7f080968;
        @DimenRes
        public static final int px_465=0x7f080969;
        @DimenRes
        public static final int px_466=0x7f08096a;
        @DimenRes
        public static final int px_467=0x7f08096b;
        @DimenRes
        public static final int px_468=0x7f08096c;
        @DimenRes
        public static final int px_469=0x7f08096d;
        @DimenRes
        public static final int px_47=0x7f08096e;
        @DimenRes
        public static final int px_470=0x7f08096f;
        @DimenRes
        public static final int px_471=0x7f080970;
        @DimenRes
        public static final int px_472=0x7f080971;
        @DimenRes
        public static final int px_473=0x7f080972;
        @DimenRes
        public static final int px_474=0x7f080973;
        @DimenRes
        public static final int px_475=0x7f080974;
        @DimenRes
        public static final int px_476=0x7f080975;
        @DimenRes
        public static final int px_477=0x7f080976;
        @DimenRes
        public static final int px_478=0x7f080977;
        @DimenRes
        public static final int px_479=0x7f080978;
        @DimenRes
        public static final int px_48=0x7f080979;
        @DimenRes
        public static final int px_480=0x7f08097a;
        @DimenRes
        public static final int px_481=0x7f08097b;
        @DimenRes
        public static final int px_482=0x7f08097c;
        @DimenRes
        public static final int px_483=0x7f08097d;
        @DimenRes
        public static final int px_484=0x7f08097e;
        @DimenRes
        public static final int px_485=0x7f08097f;
        @DimenRes
        public static final int px_486=0x7f080980;
        @DimenRes
        public static final int px_487=0x7f080981;
        @DimenRes
        public static final int px_488=0x7f080982;
        @DimenRes
        public static final int px_489=0x7f080983;
        @DimenRes
        public static final int px_49=0x7f080984;
        @DimenRes
        public static final int px_490=0x7f080985;
        @DimenRes
        public static final int px_491=0x7f080986;
        @DimenRes
        public static final int px_492=0x7f080987;
        @DimenRes
        public static final int px_493=0x7f080988;
        @DimenRes
        public static final int px_494=0x7f080989;
        @DimenRes
        public static final int px_495=0x7f08098a;
        @DimenRes
        public static final int px_496=0x7f08098b;
        @DimenRes
        public static final int px_497=0x7f08098c;
        @DimenRes
        public static final int px_498=0x7f08098d;
        @DimenRes
        public static final int px_499=0x7f08098e;
        /**
         * px_5 sorts after px_499 and before px_50, because '5' is greater than '4' and a shorter
         * matching prefix comes first. Its id 0x7f08098f lies between 0x7f08098e and 0x7f080990.
         * Adding a name like px_6 would take the id after the last px_5xx entry and shift every
         * later id by one.
         */
        @DimenRes
        public static final int px_5=0x7f08098f;
        /**
         * px_50 follows px_5 directly, one id higher, and px_500 follows it one id higher again.
         * An id read from a field here is therefore only valid with the resource table these
         * values were taken from.
         */
        @DimenRes
        public static final int px_50=0x7f080990;
        @DimenRes
        public static final int px_500=0x7f080991;
        @DimenRes
        public static final int px_501=0x7f080992;
        @DimenRes
        public static final int px_502=0x7f080993;
        @DimenRes
        public static final int px_503=0x7f080994;
        @DimenRes
        public static final int px_504=0x7f080995;
        @DimenRes
        public static final int px_505=0x7f080996;
        @DimenRes
        public static final int px_506=0x7f080997;
        @DimenRes
        public static final int px_507=0x7f080998;
        @DimenRes
        public static final int px_508=0x7f080999;
        @DimenRes
        public static final int px_509=0x7f08099a;
        @DimenRes
        public static final int px_51=0x7f08099b;
        @DimenRes
        public static final int px_510=0x7f08099c;
        @DimenRes
        public static final int px_511=0x7f08099d;
        @DimenRes
        public static final int px_512=0x7f08099e;
        @DimenRes
        public static final int px_513=0x7f08099f;
        @DimenRes
        public static final int px_514=0x7f0809a0;
        @DimenRes
        public static final int px_515=0x7f0809a1;
        @DimenRes
        public static final int px_516=0x7f0809a2;
        @DimenRes
        public static final int px_517=0x7f0809a3;
        @DimenRes
        public static final int px_518=0x7f0809a4;
        @DimenRes
        public static final int px_519=0x7f0809a5;
        @DimenRes
        public static final int px_52=0x7f0809a6;
        @DimenRes
        public static final int px_520=0x7f0809a7;
        @DimenRes
        public static final int px_521=0x7f0809a8;
        @DimenRes
        public static final int px_522=0x7f0809a9;
        @DimenRes
        public static final int px_523=0x7f0809aa;
        @DimenRes
        public static final int px_524=0x7f0809ab;
        @DimenRes
        public static final int px_525=0x7f0809ac;
        @DimenRes
        public static final int px_526=0x7f0809ad;
        @DimenRes
        public static final int px_527=0x7f0809ae;
        @DimenRes
        public static final int px_528=0x7f0809af;
        @DimenRes
        public static final int px_529=0x7f0809b0;
        @DimenRes
        public static final int px_53=0x7f0809b1;
        @DimenRes
        public static final int px_530=0x7f0809b2;
        @DimenRes
        public static final int px_531=0x7f0809b3;
        @DimenRes
        public static final int px_532=0x7f0809b4;
        @DimenRes
        public static final int px_533=0x7f0809b5;
        @DimenRes
        public static final int px_534=0x7f0809b6;
        @DimenRes
        public static final int px_535=0x7f0809b7;
        @DimenRes
        public static final int px_536=0x7f0809b8;
        @DimenRes
        public static final int px_537=0x7f0809b9;
        @DimenRes
        public static final int px_538=0x7f0809ba;
        @DimenRes
        public static final int px_539=0x7f0809bb;
        @DimenRes
        public static final int px_54=0x7f0809bc;
        @DimenRes
        public static final int px_540=0x7f0809bd;
        @DimenRes
        public static final int px_541=0x7f0809be;
        @DimenRes
        public static final int px_542=0x7f0809bf;
        @DimenRes
        public static final int px_543=0x7f0809c0;
        @DimenRes
        public static final int px_544=0x7f0809c1;
        @DimenRes
        public static final int px_545=0x7f0809c2;
        @DimenRes
        public static final int px_546=0x7f0809c3;
        @DimenRes
        public static final int px_547=0x7f0809c4;
        @DimenRes
        public static final int px_548=0x7f0809c5;
        @DimenRes
        public static final int px_549=0x7f0809c6;
        @DimenRes
        public static final int px_55=0x7f0809c7;
        @DimenRes
        public static final int px_550=0x7f0809c8;
        @DimenRes
        public static final int px_551=0x7f0809c9;
        @DimenRes
        public static final int px_552=0x7f0809ca;
        @DimenRes
        public static final int px_553=0x7f0809cb;
        @DimenRes
        public static final int px_554=0x7f0809cc;
        @DimenRes
        public static final int px_555=0x7f0809cd;
        @DimenRes
        public static final int px_556=0x7f0809ce;
        @DimenRes
        public static final int px_557=0x7f0809cf;
        @DimenRes
        public static final int px_558=0x7f0809d0;
        @DimenRes
        public static final int px_559=0x7f0809d1;
        @DimenRes
        public static final int px_56=0x7f0809d2;
        @DimenRes
        public static final int px_560=0x7f0809d3;
        @DimenRes
        public static final int px_561=0x7f0809d4;
        @DimenRes
        public static final int px_562=0x7f0809d5;
        @DimenRes
        public static final int px_563=0x7f0809d6;
        @DimenRes
        public static final int px_564=0x7f0809d7;
        @DimenRes
        public static final int px_565=0x7f0809d8;
        @DimenRes
        public static final int px_566=0x7f0809d9;
        @DimenRes
        public static final int px_567=0x7f0809da;
        /**
         * Last entry in this class. Its value 0x7f0809db is 370 ids above px_232 at 0x7f080869
         * (0x9db minus 0x869 is 2523 minus 2153), matching 371 fields in one unbroken run. A gap
         * or repeat in that run would mean two names share an id or one is out of step with the
         * table.
         */
        @DimenRes
        public static final int px_568=0x7f0809db;
    }
}
