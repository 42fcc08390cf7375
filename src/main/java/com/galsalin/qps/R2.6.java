package com.galsalin.qps;

import android.support.annotation.DimenRes;

/**
 * Holds resource identifiers as static final int literals. Each one is a constant expression, so
 * it may appear in annotation arguments and switch case labels. javac also copies the value into
 * every class that reads it, so a changed value here reaches callers only after they are
 * recompiled too.
 */
public final class R2 {


    /**
     * Every value in this class shares the upper half 0x7f08. In the Android resource id layout
     * 0xPPTTEEEE, the top byte is the package and the next byte is the resource type. So all these
     * fields belong to one type and differ only in the low 16-bit entry index. Values must stay
     * unique within the class, because two fields with one value would resolve to the same
     * resource.
     */
    public static final class dimen {


        /**
         * This field is declared ahead of its neighbours, yet its value 0x7f080e4b sits between
         * ucrop_padding_crop_frame (0x7f080e4a) and ucrop_size_dot_scale_text_view (0x7f080e4c).
         * That is where "ucrop_progress" falls in name order. Java field order has no effect on
         * the values, so fields can be moved in the source without renumbering.
         */
        @DimenRes
        public static final int ucrop_progress_size = 0x7f080e4b;


        /**
         * 0x7f080e4e comes right after ucrop_size_wrapper_rotate_button (0x7f080e4d), because
         * "ucrop_size" sorts before "ucrop_text".
         */
        @DimenRes
        public static final int ucrop_text_size_widget_text = 0x7f080e4e;

        /**
         * This is the highest value in the class, since "ucrop_width" sorts last among the ucrop
         * names. Its entry index is 0xe4f, which is 3663.
         */
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f080e4f;


        @DimenRes
        public static final int x1 = 0x7f080000;
        @DimenRes
        public static final int x10 = 0x7f080001;
        @DimenRes
        public static final int x100 = 0x7f080002;
        @DimenRes
        public static final int x101 = 0x7f080003;
        @DimenRes
        public static final int x102 = 0x7f080004;
        @DimenRes
        public static final int x103 = 0x7f080005;
        @DimenRes
        public static final int x104 = 0x7f080006;
        @DimenRes
        public static final int x105 = 0x7f080007;
        @DimenRes
        public static final int x106 = 0x7f080008;
        @DimenRes
        public static final int x107 = 0x7f080009;
        @DimenRes
        public static final int x108 = 0x7f08000a;
        @DimenRes
        public static final int x109 = 0x7f08000b;
        /**
         * x11 comes right after x109 (0x7f08000b → 0x7f08000c). Ids follow the character order of
         * the names, not their numeric order: "x109" sorts before "x11" because '0' is less than
         * '1' in the third position. An id therefore cannot be worked out from the number inside a
         * name.
         */
        @DimenRes
        public static final int x11 = 0x7f08000c;
        @DimenRes
        public static final int x110 = 0x7f08000d;
        @DimenRes
        public static final int x111 = 0x7f08000e;
        @DimenRes
        public static final int x112 = 0x7f08000f;
        @DimenRes
        public static final int x113 = 0x7f080010;
        @DimenRes
        public static final int x114 = 0x7f080011;
        @DimenRes
        public static final int x115 = 0x7f080012;
        @DimenRes
        public static final int x116 = 0x7f080013;
        @DimenRes
        public static final int x117 = 0x7f080014;
        @DimenRes
        public static final int x118 = 0x7f080015;
        @DimenRes
        public static final int x119 = 0x7f080016;
        @DimenRes
        public static final int x12 = 0x7f080017;
        @DimenRes
        public static final int x120 = 0x7f080018;
        @DimenRes
        public static final int x121 = 0x7f080019;
        @DimenRes
        public static final int x122 = 0x7f08001a;
        @DimenRes
        public static final int x123 = 0x7f08001b;
        @DimenRes
        public static final int x124 = 0x7f08001c;
        @DimenRes
        public static final int x125 = 0x7f08001d;
        @DimenRes
        public static final int x126 = 0x7f08001e;
        @DimenRes
        public static final int x127 = 0x7f08001f;
        @DimenRes
        public static final int x128 = 0x7f080020;
        @DimenRes
        public static final int x129 = 0x7f080021;
        @DimenRes
        public static final int x13 = 0x7f080022;
        @DimenRes
        public static final int x130 = 0x7f080023;
        @DimenRes
        public static final int x131 = 0x7f080024;
        @DimenRes
        public static final int x132 = 0x7f080025;
        @DimenRes
        public static final int x133 = 0x7f080026;
        @DimenRes
        public static final int x134 = 0x7f080027;
        @DimenRes
        public static final int x135 = 0x7f080028;
        @DimenRes
        public static final int x136 = 0x7f080029;
        @DimenRes
        public static final int x137 = 0x7f08002a;
        @DimenRes
        public static final int x138 = 0x7f08002b;
        @DimenRes
        public static final int x139 = 0x7f08002c;
        @DimenRes
        public static final int x14 = 0x7f08002d;
        @DimenRes
        public static final int x140 = 0x7f08002e;
        @DimenRes
        public static final int x141 = 0x7f08002f;
        @DimenRes
        public static final int x142 = 0x7f080030;
        @DimenRes
        public static final int x143 = 0x7f080031;
        @DimenRes
        public static final int x144 = 0x7f080032;
        @DimenRes
        public static final int x145 = 0x7f080033;
        @DimenRes
        public static final int x146 = 0x7f080034;
        @DimenRes
        public static final int x147 = 0x7f080035;
        @DimenRes
        public static final int x148 = 0x7f080036;
        @DimenRes
        public static final int x149 = 0x7f080037;
        /**
         * x15 takes 0x7f080038 (index 56), straight after x149 at 0x7f080037 (index 55). This is
         * the same character ordering: every "x14…" name sorts before "x15".
         */
        @DimenRes
        public static final int x15 = 0x7f080038;


        /**
         * Each next name in character order takes the next entry index. For example, txt_size_314
         * is 0x7f080ca6 and txt_size_315 is 0x7f080ca7.
         */
        @DimenRes
        public static final int txt_size_314 = 0x7f080ca6;
        @DimenRes
        public static final int txt_size_315 = 0x7f080ca7;
        @DimenRes
        public static final int txt_size_316 = 0x7f080ca8;
        @DimenRes
        public static final int txt_size_317 = 0x7f080ca9;
        @DimenRes
        public static final int txt_size_318 = 0x7f080caa;
        @DimenRes
        public static final int txt_size_319 = 0x7f080cab;
        /**
         * txt_size_32 (0x7f080cac) lands between txt_size_319 (0x7f080cab) and txt_size_320
         * (0x7f080cad). "319" sorts before "32" because '1' is less than '2'. "32" sorts before
         * "320" because a name that is a prefix of another comes first.
         */
        @DimenRes
        public static final int txt_size_32 = 0x7f080cac;
        @DimenRes
        public static final int txt_size_320 = 0x7f080cad;
        @DimenRes
        public static final int txt_size_321 = 0x7f080cae;
        @DimenRes
        public static final int txt_size_322 = 0x7f080caf;
        @DimenRes
        public static final int txt_size_323 = 0x7f080cb0;
        @DimenRes
        public static final int txt_size_324 = 0x7f080cb1;
        @DimenRes
        public static final int txt_size_325 = 0x7f080cb2;
        @DimenRes
        public static final int txt_size_326 = 0x7f080cb3;
        @DimenRes
        public static final int txt_size_327 = 0x7f080cb4;
        @DimenRes
        public static final int txt_size_328 = 0x7f080cb5;
        @DimenRes
        public static final int txt_size_329 = 0x7f080cb6;
        @DimenRes
        public static final int txt_size_33 = 0x7f080cb7;
        @DimenRes
        public static final int txt_size_330 = 0x7f080cb8;
        @DimenRes
        public static final int txt_size_331 = 0x7f080cb9;
        @DimenRes
        public static final int txt_size_332 = 0x7f080cba;
        @DimenRes
        public static final int txt_size_333 = 0x7f080cbb;
        @DimenRes
        public static final int txt_size_334 = 0x7f080cbc;
        @DimenRes
        public static final int txt_size_335 = 0x7f080cbd;
        @DimenRes
        public static final int txt_size_336 = 0x7f080cbe;
        @DimenRes
        public static final int txt_size_337 = 0x7f080cbf;
        @DimenRes
        public static final int txt_size_338 = 0x7f080cc0;
        @DimenRes
        public static final int txt_size_339 = 0x7f080cc1;
        @DimenRes
        public static final int txt_size_34 = 0x7f080cc2;
        @DimenRes
        public static final int txt_size_340 = 0x7f080cc3;
        @DimenRes
        public static final int txt_size_341 = 0x7f080cc4;
        @DimenRes
        public static final int txt_size_342 = 0x7f080cc5;
        @DimenRes
        public static final int txt_size_343 = 0x7f080cc6;
        @DimenRes
        public static final int txt_size_344 = 0x7f080cc7;
        @DimenRes
        public static final int txt_size_345 = 0x7f080cc8;
        @DimenRes
        public static final int txt_size_346 = 0x7f080cc9;
        @DimenRes
        public static final int txt_size_347 = 0x7f080cca;
        @DimenRes
        public static final int txt_size_348 = 0x7f080ccb;
        @DimenRes
        public static final int txt_size_349 = 0x7f080ccc;
        @DimenRes
        public static final int txt_size_35 = 0x7f080ccd;
        @DimenRes
        public static final int txt_size_350 = 0x7f080cce;
        @DimenRes
        public static final int txt_size_351 = 0x7f080ccf;
        @DimenRes
        public static final int txt_size_352 = 0x7f080cd0;
        @DimenRes
        public static final int txt_size_353 = 0x7f080cd1;
        @DimenRes
        public static final int txt_size_354 = 0x7f080cd2;
        @DimenRes
        public static final int txt_size_355 = 0x7f080cd3;
        @DimenRes
        public static final int txt_size_356 = 0x7f080cd4;
        @DimenRes
        public static final int txt_size_357 = 0x7f080cd5;
        @DimenRes
        public static final int txt_size_358 = 0x7f080cd6;
        @DimenRes
        public static final int txt_size_359 = 0x7f080cd7;
        @DimenRes
        public static final int txt_size_36 = 0x7f080cd8;
        @DimenRes
        public static final int txt_size_360 = 0x7f080cd9;
        @DimenRes
        public static final int txt_size_361 = 0x7f080cda;
        @DimenRes
        public static final int txt_size_362 = 0x7f080cdb;
        @DimenRes
        public static final int txt_size_363 = 0x7f080cdc;
        @DimenRes
        public static final int txt_size_364 = 0x7f080cdd;
        @DimenRes
        public static final int txt_size_365 = 0x7f080cde;
        @DimenRes
        public static final int txt_size_366 = 0x7f080cdf;
        @DimenRes
        public static final int txt_size_367 = 0x7f080ce0;
        @DimenRes
        public static final int txt_size_368 = 0x7f080ce1;
        @DimenRes
        public static final int txt_size_369 = 0x7f080ce2;
        @DimenRes
        public static final int txt_size_37 = 0x7f080ce3;
        @DimenRes
        public static final int txt_size_370 = 0x7f080ce4;
        @DimenRes
        public static final int txt_size_371 = 0x7f080ce5;
        @DimenRes
        public static final int txt_size_372 = 0x7f080ce6;
        @DimenRes
        public static final int txt_size_373 = 0x7f080ce7;
        @DimenRes
        public static final int txt_size_374 = 0x7f080ce8;
        @DimenRes
        public static final int txt_size_375 = 0x7f080ce9;
        @DimenRes
        public static final int txt_size_376 = 0x7f080cea;
        @DimenRes
        public static final int txt_size_377 = 0x7f080ceb;
        @DimenRes
        public static final int txt_size_378 = 0x7f080cec;
        @DimenRes
        public static final int txt_size_379 = 0x7f080ced;
        @DimenRes
        public static final int txt_size_38 = 0x7f080cee;
        @DimenRes
        public static final int txt_size_380 = 0x7f080cef;
        @DimenRes
        public static final int txt_size_381 = 0x7f080cf0;
        @DimenRes
        public static final int txt_size_382 = 0x7f080cf1;
        @DimenRes
        public static final int txt_size_383 = 0x7f080cf2;
        @DimenRes
        public static final int txt_size_384 = 0x7f080cf3;
        @DimenRes
        public static final int txt_size_385 = 0x7f080cf4;
        @DimenRes
        public static final int txt_size_386 = 0x7f080cf5;
        @DimenRes
        public static final int txt_size_387 = 0x7f080cf6;
        @DimenRes
        public static final int txt_size_388 = 0x7f080cf7;
        @DimenRes
        public static final int txt_size_389 = 0x7f080cf8;
        @DimenRes
        public static final int txt_size_39 = 0x7f080cf9;
        @DimenRes
        public static final int txt_size_390 = 0x7f080cfa;
        @DimenRes
        public static final int txt_size_391 = 0x7f080cfb;
        @DimenRes
        public static final int txt_size_392 = 0x7f080cfc;
        @DimenRes
        public static final int txt_size_393 = 0x7f080cfd;
        @DimenRes
        public static final int txt_size_394 = 0x7f080cfe;
        @DimenRes
        public static final int txt_size_395 = 0x7f080cff;
        @DimenRes
        public static final int txt_size_396 = 0x7f080d00;
        @DimenRes
        public static final int txt_size_397 = 0x7f080d01;
        @DimenRes
        public static final int txt_size_398 = 0x7f080d02;
        @DimenRes
        public static final int txt_size_399 = 0x7f080d03;
        /**
         * txt_size_40 (0x7f080d04) follows txt_size_399 (0x7f080d03). Every three-digit "39x" name
         * sorts before the two-digit "40".
         */
        @DimenRes
        public static final int txt_size_40 = 0x7f080d04;
        @DimenRes
        public static final int txt_size_400 = 0x7f080d05;
        @DimenRes
        public static final int txt_size_401 = 0x7f080d06;
        @DimenRes
        public static final int txt_size_402 = 0x7f080d07;
        @DimenRes
        public static final int txt_size_403 = 0x7f080d08;
        @DimenRes
        public static final int txt_size_404 = 0x7f080d09;
        @DimenRes
        public static final int txt_size_405 = 0x7f080d0a;
        @DimenRes
        public static final int txt_size_406 = 0x7f080d0b;
        @DimenRes
        public static final int txt_size_407 = 0x7f080d0c;
        @DimenRes
        public static final int txt_size_408 = 0x7f080d0d;
        @DimenRes
        public static final int txt_size_409 = 0x7f080d0e;
        @DimenRes
        public static final int txt_size_41 = 0x7f080d0f;
        @DimenRes
        public static final int txt_size_410 = 0x7f080d10;
        @DimenRes
        public static final int txt_size_411 = 0x7f080d11;
        @DimenRes
        public static final int txt_size_412 = 0x7f080d12;
        @DimenRes
        public static final int txt_size_413 = 0x7f080d13;
        @DimenRes
        public static final int txt_size_414 = 0x7f080d14;
        @DimenRes
        public static final int txt_size_415 = 0x7f080d15;
        @DimenRes
        public static final int txt_size_416 = 0x7f080d16;
        @DimenRes
        public static final int txt_size_417 = 0x7f080d17;
        @DimenRes
        public static final int txt_size_418 = 0x7f080d18;
        @DimenRes
        public static final int txt_size_419 = 0x7f080d19;
        @DimenRes
        public static final int txt_size_42 = 0x7f080d1a;
        @DimenRes
        public static final int txt_size_420 = 0x7f080d1b;
        @DimenRes
        public static final int txt_size_421 = 0x7f080d1c;
        @DimenRes
        public static final int txt_size_422 = 0x7f080d1d;
        @DimenRes
        public static final int txt_size_423 = 0x7f080d1e;
        @DimenRes
        public static final int txt_size_424 = 0x7f080d1f;
        @DimenRes
        public static final int txt_size_425 = 0x7f080d20;
        @DimenRes
        public static final int txt_size_426 = 0x7f080d21;
        @DimenRes
        public static final int txt_size_427 = 0x7f080d22;
        @DimenRes
        public static final int txt_size_428 = 0x7f080d23;
        @DimenRes
        public static final int txt_size_429 = 0x7f080d24;
        @DimenRes
        public static final int txt_size_43 = 0x7f080d25;
        @DimenRes
        public static final int txt_size_430 = 0x7f080d26;
        @DimenRes
        public static final int txt_size_431 = 0x7f080d27;
        @DimenRes
        public static final int txt_size_432 = 0x7f080d28;
        @DimenRes
        public static final int txt_size_433 = 0x7f080d29;
        @DimenRes
        public static final int txt_size_434 = 0x7f080d2a;
        @DimenRes
        public static final int txt_size_435 = 0x7f080d2b;
        @DimenRes
        public static final int txt_size_436 = 0x7f080d2c;
        @DimenRes
        public static final int txt_size_437 = 0x7f080d2d;
        @DimenRes
        public static final int txt_size_438 = 0x7f080d2e;
        @DimenRes
        public static final int txt_size_439 = 0x7f080d2f;
        @DimenRes
        public static final int txt_size_44 = 0x7f080d30;
        @DimenRes
        public static final int txt_size_440 = 0x7f080d31;
        @DimenRes
        public static final int txt_size_441 = 0x7f080d32;
        @DimenRes
        public static final int txt_size_442 = 0x7f080d33;
        @DimenRes
        public static final int txt_size_443 = 0x7f080d34;
        @DimenRes
        public static final int txt_size_444 = 0x7f080d35;
        @DimenRes
        public static final int txt_size_445 = 0x7f080d36;
        @DimenRes
        public static final int txt_size_446 = 0x7f080d37;
        @DimenRes
        public static final int txt_size_447 = 0x7f080d38;
        @DimenRes
        public static final int txt_size_448 = 0x7f080d39;
        @DimenRes
        public static final int txt_size_449 = 0x7f080d3a;
        @DimenRes
        public static final int txt_size_45 = 0x7f080d3b;
        @DimenRes
        public static final int txt_size_450 = 0x7f080d3c;
        @DimenRes
        public static final int txt_size_451 = 0x7f080d3d;
        @DimenRes
        public static final int txt_size_452 = 0x7f080d3e;
        @DimenRes
        public static final int txt_size_453 = 0x7f080d3f;
        @DimenRes
        public static final int txt_size_454 = 0x7f080d40;
        @DimenRes
        public static final int txt_size_455 = 0x7f080d41;
        @DimenRes
        public static final int txt_size_456 = 0x7f080d42;
        @DimenRes
        public static final int txt_size_457 = 0x7f080d43;
        @DimenRes
        public static final int txt_size_458 = 0x7f080d44;
        @DimenRes
        public static final int txt_size_459 = 0x7f080d45;
        @DimenRes
        public static final int txt_size_46 = 0x7f080d46;
        @DimenRes
        public static final int txt_size_460 = 0x7f080d47;
        @DimenRes
        public static final int txt_size_461 = 0x7f080d48;
        @DimenRes
        public static final int txt_size_462 = 0x7f080d49;
        @DimenRes
        public static final int txt_size_463 = 0x7f080d4a;
        @DimenRes
        public static final int txt_size_464 = 0x7f080d4b;
        @DimenRes
        public static final int txt_size_465 = 0x7f080d4c;
        @DimenRes
        public static final int txt_size_466 = 0x7f080d4d;
        @DimenRes
        public static final int txt_size_467 = 0x7f080d4e;
        @DimenRes
        public static final int txt_size_468 = 0x7f080d4f;
        @DimenRes
        public static final int txt_size_469 = 0x7f080d50;
        @DimenRes
        public static final int txt_size_47 = 0x7f080d51;
        @DimenRes
        public static final int txt_size_470 = 0x7f080d52;
        @DimenRes
        public static final int txt_size_471 = 0x7f080d53;
        @DimenRes
        public static final int txt_size_472 = 0x7f080d54;
        @DimenRes
        public static final int txt_size_473 = 0x7f080d55;
        @DimenRes
        public static final int txt_size_474 = 0x7f080d56;
        @DimenRes
        public static final int txt_size_475 = 0x7f080d57;
        @DimenRes
        public static final int txt_size_476 = 0x7f080d58;
        @DimenRes
        public static final int txt_size_477 = 0x7f080d59;
        @DimenRes
        public static final int txt_size_478 = 0x7f080d5a;
        @DimenRes
        public static final int txt_size_479 = 0x7f080d5b;
        @DimenRes
        public static final int txt_size_48 = 0x7f080d5c;
        @DimenRes
        public static final int txt_size_480 = 0x7f080d5d;
        @DimenRes
        public static final int txt_size_481 = 0x7f080d5e;
        @DimenRes
        public static final int txt_size_482 = 0x7f080d5f;
        @DimenRes
        public static final int txt_size_483 = 0x7f080d60;
        @DimenRes
        public static final int txt_size_484 = 0x7f080d61;
        @DimenRes
        public static final int txt_size_485 = 0x7f080d62;
        @DimenRes
        public static final int txt_size_486 = 0x7f080d63;
        @DimenRes
        public static final int txt_size_487 = 0x7f080d64;
        @DimenRes
        public static final int txt_size_488 = 0x7f080d65;
        @DimenRes
        public static final int txt_size_489 = 0x7f080d66;
        @DimenRes
        public static final int txt_size_49 = 0x7f080d67;
        @DimenRes
        public static final int txt_size_490 = 0x7f080d68;
        @DimenRes
        public static final int txt_size_491 = 0x7f080d69;
        @DimenRes
        public static final int txt_size_492 = 0x7f080d6a;
        @DimenRes
        public static final int txt_size_493 = 0x7f080d6b;
        @DimenRes
        public static final int txt_size_494 = 0x7f080d6c;
        @DimenRes
        public static final int txt_size_495 = 0x7f080d6d;
        @DimenRes
        public static final int txt_size_496 = 0x7f080d6e;
        @DimenRes
        public static final int txt_size_497 = 0x7f080d6f;
        @DimenRes
        public static final int txt_size_498 = 0x7f080d70;
        @DimenRes
        public static final int txt_size_499 = 0x7f080d71;
        /**
         * txt_size_5 (0x7f080d72) follows txt_size_499 (0x7f080d71) and precedes txt_size_50
         * (0x7f080d73). A one-digit name sorts before any longer name that starts with the same
         * digit.
         */
        @DimenRes
        public static final int txt_size_5 = 0x7f080d72;
        @DimenRes
        public static final int txt_size_50 = 0x7f080d73;
        @DimenRes
        public static final int txt_size_51 = 0x7f080d74;
        @DimenRes
        public static final int txt_size_52 = 0x7f080d75;
        @DimenRes
        public static final int txt_size_53 = 0x7f080d76;
        @DimenRes
        public static final int txt_size_54 = 0x7f080d77;
        @DimenRes
        public static final int txt_size_55 = 0x7f080d78;
        @DimenRes
        public static final int txt_size_56 = 0x7f080d79;
        @DimenRes
        public static final int txt_size_57 = 0x7f080d7a;
        @DimenRes
        public static final int txt_size_58 = 0x7f080d7b;
        @DimenRes
        public static final int txt_size_59 = 0x7f080d7c;
        /**
         * Like txt_size_5, txt_size_6 (0x7f080d7d) sits between txt_size_59 (0x7f080d7c) and
         * txt_size_60 (0x7f080d7e), not next to the other single-digit names.
         */
        @DimenRes
        public static final int txt_size_6 = 0x7f080d7d;
        @DimenRes
        public static final int txt_size_60 = 0x7f080d7e;
        @DimenRes
        public static final int txt_size_61 = 0x7f080d7f;
        @DimenRes
        public static final int txt_size_62 = 0x7f080d80;
        @DimenRes
        public static final int txt_size_63 = 0x7f080d81;
        @DimenRes
        public static final int txt_size_64 = 0x7f080d82;
        @DimenRes
        public static final int txt_size_65 = 0x7f080d83;
        @DimenRes
        public static final int txt_size_66 = 0x7f080d84;
        @DimenRes
        public static final int txt_size_67 = 0x7f080d85;
        @DimenRes
        public static final int txt_size_68 = 0x7f080d86;
        @DimenRes
        public static final int txt_size_69 = 0x7f080d87;
        @DimenRes
        public static final int txt_size_7 = 0x7f080d88;
        @DimenRes
        public static final int txt_size_70 = 0x7f080d89;
        @DimenRes
        public static final int txt_size_71 = 0x7f080d8a;
        @DimenRes
        public static final int txt_size_72 = 0x7f080d8b;
        @DimenRes
        public static final int txt_size_73 = 0x7f080d8c;
        @DimenRes
        public static final int txt_size_74 = 0x7f080d8d;
        @DimenRes
        public static final int txt_size_75 = 0x7f080d8e;
        @DimenRes
        public static final int txt_size_76 = 0x7f080d8f;
        @DimenRes
        public static final int txt_size_77 = 0x7f080d90;
        @DimenRes
        public static final int txt_size_78 = 0x7f080d91;
        @DimenRes
        public static final int txt_size_79 = 0x7f080d92;
        @DimenRes
        public static final int txt_size_8 = 0x7f080d93;
        @DimenRes
        public static final int txt_size_80 = 0x7f080d94;
        @DimenRes
        public static final int txt_size_81 = 0x7f080d95;
        @DimenRes
        public static final int txt_size_82 = 0x7f080d96;
        @DimenRes
        public static final int txt_size_83 = 0x7f080d97;
        @DimenRes
        public static final int txt_size_84 = 0x7f080d98;
        @DimenRes
        public static final int txt_size_85 = 0x7f080d99;
        @DimenRes
        public static final int txt_size_86 = 0x7f080d9a;
        @DimenRes
        public static final int txt_size_87 = 0x7f080d9b;
        @DimenRes
        public static final int txt_size_88 = 0x7f080d9c;
        @DimenRes
        public static final int txt_size_89 = 0x7f080d9d;
        @DimenRes
        public static final int txt_size_9 = 0x7f080d9e;
        @DimenRes
        public static final int txt_size_90 = 0x7f080d9f;
        @DimenRes
        public static final int txt_size_91 = 0x7f080da0;
        @DimenRes
        public static final int txt_size_92 = 0x7f080da1;
        @DimenRes
        public static final int txt_size_93 = 0x7f080da2;
        @DimenRes
        public static final int txt_size_94 = 0x7f080da3;
        @DimenRes
        public static final int txt_size_95 = 0x7f080da4;
        @DimenRes
        public static final int txt_size_96 = 0x7f080da5;
        @DimenRes
        public static final int txt_size_97 = 0x7f080da6;
        @DimenRes
        public static final int txt_size_98 = 0x7f080da7;
        /**
         * txt_size_99 at 0x7f080da8 (index 3496) is the highest of the txt_size values, because
         * "99" sorts after every other suffix used here.
         */
        @DimenRes
        public static final int txt_size_99 = 0x7f080da8;
        /**
         * The ucrop fields, both the group at the top and the group here, run without a break from
         * 0x7f080e3e to 0x7f080e4f in name order. Since 0xe4f − 0xe3e = 17, that run holds 18
         * values, and the 18 ucrop fields fill it with no value repeated. Adding or removing one
         * shifts every later value in that run.
         */
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width = 0x7f080e3e;
        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width = 0x7f080e3f;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f080e40;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f080e41;
        @DimenRes
        public static final int ucrop_default_crop_rect_min_size = 0x7f080e42;
        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text = 0x7f080e43;
        @DimenRes
        public static final int ucrop_height_divider_shadow = 0x7f080e44;
        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f080e45;
        @DimenRes
        public static final int ucrop_height_wrapper_controls = 0x7f080e46;
        @DimenRes
        public static final int ucrop_height_wrapper_states = 0x7f080e47;
        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f080e48;
        @DimenRes
        public static final int ucrop_margit_top_widget_text = 0x7f080e49;
        @DimenRes
        public static final int ucrop_padding_crop_frame = 0x7f080e4a;

        /**
         * 0x7f080e4c follows 0x7f080e4a on the previous field. The skipped 0x7f080e4b belongs to
         * ucrop_progress_size, which is declared near the top.
         */
        @DimenRes
        public static final int ucrop_size_dot_scale_text_view = 0x7f080e4c;
        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button = 0x7f080e4d;

    }

}
