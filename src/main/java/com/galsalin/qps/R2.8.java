package com.galsalin.qps;
import android.support.annotation.DimenRes;

/**
 * Every field is a compile-time constant, so it can appear in annotation arguments and switch case
 * labels, and its value is copied into each class that reads it. A class compiled against an older
 * value keeps that value until it is recompiled.
 */
public final class R2 {

public static final class dimen {
    /**
     * IDs rise by exactly one per field in the order the fields are listed, with no gaps. The
     * first value here is 0x7f0804b6 and the last is 0x7f080638, a difference of 386 across 387
     * fields.
     */
    @DimenRes public static final int y284=0x7f0804b6;
    @DimenRes public static final int y285=0x7f0804b7;
    @DimenRes public static final int y286=0x7f0804b8;
    @DimenRes public static final int y287=0x7f0804b9;
    @DimenRes public static final int y288=0x7f0804ba;
    @DimenRes public static final int y289=0x7f0804bb;
    /**
     * Fields are listed by string order of their names, not numeric order, so y29 sits between
     * y289 (0x7f0804bb) and y290 (0x7f0804bd) and takes 0x7f0804bc. Renaming, adding or removing a
     * field therefore shifts the ID of every field after it.
     */
    @DimenRes public static final int y29=0x7f0804bc;
    @DimenRes public static final int y290=0x7f0804bd;
    @DimenRes public static final int y291=0x7f0804be;
    @DimenRes public static final int y292=0x7f0804bf;
    @DimenRes public static final int y293=0x7f0804c0;
    @DimenRes public static final int y294=0x7f0804c1;
    @DimenRes public static final int y295=0x7f0804c2;
    @DimenRes public static final int y296=0x7f0804c3;
    @DimenRes public static final int y297=0x7f0804c4;
    @DimenRes public static final int y298=0x7f0804c5;
    @DimenRes public static final int y299=0x7f0804c6;
    /**
     * This follows the same string ordering. y3 comes after y299 (0x7f0804c6) and before y30
     * (0x7f0804c8), so it gets 0x7f0804c7.
     */
    @DimenRes public static final int y3=0x7f0804c7;
    @DimenRes public static final int y30=0x7f0804c8;
    @DimenRes public static final int y300=0x7f0804c9;
    @DimenRes public static final int y301=0x7f0804ca;
    @DimenRes public static final int y302=0x7f0804cb;
    @DimenRes public static final int y303=0x7f0804cc;
    @DimenRes public static final int y304=0x7f0804cd;
    @DimenRes public static final int y305=0x7f0804ce;
    @DimenRes public static final int y306=0x7f0804cf;
    @DimenRes public static final int y307=0x7f0804d0;
    @DimenRes public static final int y308=0x7f0804d1;
    @DimenRes public static final int y309=0x7f0804d2;
    @DimenRes public static final int y31=0x7f0804d3;
    @DimenRes public static final int y310=0x7f0804d4;
    @DimenRes public static final int y311=0x7f0804d5;
    @DimenRes public static final int y312=0x7f0804d6;
    @DimenRes public static final int y313=0x7f0804d7;
    @DimenRes public static final int y314=0x7f0804d8;
    @DimenRes public static final int y315=0x7f0804d9;
    @DimenRes public static final int y316=0x7f0804da;
    @DimenRes public static final int y317=0x7f0804db;
    @DimenRes public static final int y318=0x7f0804dc;
    @DimenRes public static final int y319=0x7f0804dd;
    @DimenRes public static final int y32=0x7f0804de;
    @DimenRes public static final int y320=0x7f0804df;
    @DimenRes public static final int y321=0x7f0804e0;
    @DimenRes public static final int y322=0x7f0804e1;
    @DimenRes public static final int y323=0x7f0804e2;
    @DimenRes public static final int y324=0x7f0804e3;
    @DimenRes public static final int y325=0x7f0804e4;
    @DimenRes public static final int y326=0x7f0804e5;
    @DimenRes public static final int y327=0x7f0804e6;
    @DimenRes public static final int y328=0x7f0804e7;
    @DimenRes public static final int y329=0x7f0804e8;
    @DimenRes public static final int y33=0x7f0804e9;
    @DimenRes public static final int y330=0x7f0804ea;
    @DimenRes public static final int y331=0x7f0804eb;
    @DimenRes public static final int y332=0x7f0804ec;
    @DimenRes public static final int y333=0x7f0804ed;
    @DimenRes public static final int y334=0x7f0804ee;
    @DimenRes public static final int y335=0x7f0804ef;
    @DimenRes public static final int y336=0x7f0804f0;
    @DimenRes public static final int y337=0x7f0804f1;
    @DimenRes public static final int y338=0x7f0804f2;
    @DimenRes public static final int y339=0x7f0804f3;
    @DimenRes public static final int y34=0x7f0804f4;
    @DimenRes public static final int y340=0x7f0804f5;
    @DimenRes public static final int y341=0x7f0804f6;
    @DimenRes public static final int y342=0x7f0804f7;
    @DimenRes public static final int y343=0x7f0804f8;
    @DimenRes public static final int y344=0x7f0804f9;
    @DimenRes public static final int y345=0x7f0804fa;
    @DimenRes public static final int y346=0x7f0804fb;
    @DimenRes public static final int y347=0x7f0804fc;
    @DimenRes public static final int y348=0x7f0804fd;
    @DimenRes public static final int y349=0x7f0804fe;
    @DimenRes public static final int y35=0x7f0804ff;
    /**
     * The step from 0x7f0804ff (y35) to 0x7f080500 is an ordinary increment by one, not a new
     * block. The run of consecutive IDs continues unbroken.
     */
    @DimenRes public static final int y350=0x7f080500;
    @DimenRes public static final int y351=0x7f080501;
    @DimenRes public static final int y352=0x7f080502;
    @DimenRes public static final int y353=0x7f080503;
    @DimenRes public static final int y354=0x7f080504;
    @DimenRes public static final int y355=0x7f080505;
    @DimenRes public static final int y356=0x7f080506;
    @DimenRes public static final int y357=0x7f080507;
    @DimenRes public static final int y358=0x7f080508;
    @DimenRes public static final int y359=0x7f080509;
    @DimenRes public static final int y36=0x7f08050a;
    @DimenRes public static final int y360=0x7f08050b;
    @DimenRes public static final int y361=0x7f08050c;
    @DimenRes public static final int y362=0x7f08050d;
    @DimenRes public static final int y363=0x7f08050e;
    @DimenRes public static final int y364=0x7f08050f;
    @DimenRes public static final int y365=0x7f080510;
    @DimenRes public static final int y366=0x7f080511;
    @DimenRes public static final int y367=0x7f080512;
    @DimenRes public static final int y368=0x7f080513;
    @DimenRes public static final int y369=0x7f080514;
    @DimenRes public static final int y37=0x7f080515;
    @DimenRes public static final int y370=0x7f080516;
    @DimenRes public static final int y371=0x7f080517;
    @DimenRes public static final int y372=0x7f080518;
    @DimenRes public static final int y373=0x7f080519;
    @DimenRes public static final int y374=0x7f08051a;
    @DimenRes public static final int y375=0x7f08051b;
    @DimenRes public static final int y376=0x7f08051c;
    @DimenRes public static final int y377=0x7f08051d;
    @DimenRes public static final int y378=0x7f08051e;
    @DimenRes public static final int y379=0x7f08051f;
    @DimenRes public static final int y38=0x7f080520;
    @DimenRes public static final int y380=0x7f080521;
    @DimenRes public static final int y381=0x7f080522;
    @DimenRes public static final int y382=0x7f080523;
    @DimenRes public static final int y383=0x7f080524;
    @DimenRes public static final int y384=0x7f080525;
    @DimenRes public static final int y385=0x7f080526;
    @DimenRes public static final int y386=0x7f080527;
    @DimenRes public static final int y387=0x7f080528;
    @DimenRes public static final int y388=0x7f080529;
    @DimenRes public static final int y389=0x7f08052a;
    @DimenRes public static final int y39=0x7f08052b;
    @DimenRes public static final int y390=0x7f08052c;
    @DimenRes public static final int y391=0x7f08052d;
    @DimenRes public static final int y392=0x7f08052e;
    @DimenRes public static final int y393=0x7f08052f;
    @DimenRes public static final int y394=0x7f080530;
    @DimenRes public static final int y395=0x7f080531;
    @DimenRes public static final int y396=0x7f080532;
    @DimenRes public static final int y397=0x7f080533;
    @DimenRes public static final int y398=0x7f080534;
    @DimenRes public static final int y399=0x7f080535;
    /**
     * y4 follows y399 (0x7f080535) and takes 0x7f080536, with y40 at 0x7f080537. The short names
     * y3, y4, y5 and y6 therefore sit far from y30, y40, y50 and y60 in value.
     */
    @DimenRes public static final int y4=0x7f080536;
    @DimenRes public static final int y40=0x7f080537;
    @DimenRes public static final int y400=0x7f080538;
    @DimenRes public static final int y401=0x7f080539;
    @DimenRes public static final int y402=0x7f08053a;
    @DimenRes public static final int y403=0x7f08053b;
    @DimenRes public static final int y404=0x7f08053c;
    @DimenRes public static final int y405=0x7f08053d;
    @DimenRes public static final int y406=0x7f08053e;
    @DimenRes public static final int y407=0x7f08053f;
    @DimenRes public static final int y408=0x7f080540;
    @DimenRes public static final int y409=0x7f080541;
    @DimenRes public static final int y41=0x7f080542;
    @DimenRes public static final int y410=0x7f080543;
    @DimenRes public static final int y411=0x7f080544;
    @DimenRes public static final int y412=0x7f080545;
    @DimenRes public static final int y413=0x7f080546;
    @DimenRes public static final int y414=0x7f080547;
    @DimenRes public static final int y415=0x7f080548;
    @DimenRes public static final int y416=0x7f080549;
    @DimenRes public static final int y417=0x7f08054a;
    @DimenRes public static final int y418=0x7f08054b;
    @DimenRes public static final int y419=0x7f08054c;
    @DimenRes public static final int y42=0x7f08054d;
    @DimenRes public static final int y420=0x7f08054e;
    @DimenRes public static final int y421=0x7f08054f;
    @DimenRes public static final int y422=0x7f080550;
    @DimenRes public static final int y423=0x7f080551;
    @DimenRes public static final int y424=0x7f080552;
    @DimenRes public static final int y425=0x7f080553;
    @DimenRes public static final int y426=0x7f080554;
    @DimenRes public static final int y427=0x7f080555;
    @DimenRes public static final int y428=0x7f080556;
    @DimenRes public static final int y429=0x7f080557;
    @DimenRes public static final int y43=0x7f080558;
    @DimenRes public static final int y430=0x7f080559;
    @DimenRes public static final int y431=0x7f08055a;
    @DimenRes public static final int y432=0x7f08055b;
    @DimenRes public static final int y433=0x7f08055c;
    @DimenRes public static final int y434=0x7f08055d;
    @DimenRes public static final int y435=0x7f08055e;
    @DimenRes public static final int y436=0x7f08055f;
    @DimenRes public static final int y437=0x7f080560;
    @DimenRes public static final int y438=0x7f080561;
    @DimenRes public static final int y439=0x7f080562;
    @DimenRes public static final int y44=0x7f080563;
    @DimenRes public static final int y440=0x7f080564;
    @DimenRes public static final int y441=0x7f080565;
    @DimenRes public static final int y442=0x7f080566;
    @DimenRes public static final int y443=0x7f080567;
    @DimenRes public static final int y444=0x7f080568;
    @DimenRes public static final int y445=0x7f080569;
    @DimenRes public static final int y446=0x7f08056a;
    @DimenRes public static final int y447=0x7f08056b;
    @DimenRes public static final int y448=0x7f08056c;
    @DimenRes public static final int y449=0x7f08056d;
    @DimenRes public static final int y45=0x7f08056e;
    @DimenRes public static final int y450=0x7f08056f;
    @DimenRes public static final int y451=0x7f080570;
    @DimenRes public static final int y452=0x7f080571;
    @DimenRes public static final int y453=0x7f080572;
    @DimenRes public static final int y454=0x7f080573;
    @DimenRes public static final int y455=0x7f080574;
    @DimenRes public static final int y456=0x7f080575;
    @DimenRes public static final int y457=0x7f080576;
    @DimenRes public static final int y458=0x7f080577;
    @DimenRes public static final int y459=0x7f080578;
    @DimenRes public static final int y46=0x7f080579;
    @DimenRes public static final int y460=0x7f08057a;
    @DimenRes public static final int y461=0x7f08057b;
    @DimenRes public static final int y462=0x7f08057c;
    @DimenRes public static final int y463=0x7f08057d;
    @DimenRes public static final int y464=0x7f08057e;
    @DimenRes public static final int y465=0x7f08057f;
    @DimenRes public static final int y466=0x7f080580;
    @DimenRes public static final int y467=0x7f080581;
    @DimenRes public static final int y468=0x7f080582;
    @DimenRes public static final int y469=0x7f080583;
    @DimenRes public static final int y47=0x7f080584;
    @DimenRes public static final int y470=0x7f080585;
    @DimenRes public static final int y471=0x7f080586;
    @DimenRes public static final int y472=0x7f080587;
    @DimenRes public static final int y473=0x7f080588;
    @DimenRes public static final int y474=0x7f080589;
    @DimenRes public static final int y475=0x7f08058a;
    @DimenRes public static final int y476=0x7f08058b;
    @DimenRes public static final int y477=0x7f08058c;
    @DimenRes public static final int y478=0x7f08058d;
    @DimenRes public static final int y479=0x7f08058e;
    @DimenRes public static final int y48=0x7f08058f;
    @DimenRes public static final int y480=0x7f080590;
    @DimenRes public static final int y481=0x7f080591;
    @DimenRes public static final int y482=0x7f080592;
    @DimenRes public static final int y483=0x7f080593;
    @DimenRes public static final int y484=0x7f080594;
    @DimenRes public static final int y485=0x7f080595;
    @DimenRes public static final int y486=0x7f080596;
    @DimenRes public static final int y487=0x7f080597;
    @DimenRes public static final int y488=0x7f080598;
    @DimenRes public static final int y489=0x7f080599;
    @DimenRes public static final int y49=0x7f08059a;
    @DimenRes public static final int y490=0x7f08059b;
    @DimenRes public static final int y491=0x7f08059c;
    @DimenRes public static final int y492=0x7f08059d;
    @DimenRes public static final int y493=0x7f08059e;
    @DimenRes public static final int y494=0x7f08059f;
    @DimenRes public static final int y495=0x7f0805a0;
    @DimenRes public static final int y496=0x7f0805a1;
    @DimenRes public static final int y497=0x7f0805a2;
    @DimenRes public static final int y498=0x7f0805a3;
    @DimenRes public static final int y499=0x7f0805a4;
    /**
     * y5 follows y499 (0x7f0805a4) and takes 0x7f0805a5, the same ordering as for y3 and y4.
     */
    @DimenRes public static final int y5=0x7f0805a5;
    @DimenRes public static final int y50=0x7f0805a6;
    @DimenRes public static final int y500=0x7f0805a7;
    @DimenRes public static final int y501=0x7f0805a8;
    @DimenRes public static final int y502=0x7f0805a9;
    @DimenRes public static final int y503=0x7f0805aa;
    @DimenRes public static final int y504=0x7f0805ab;
    @DimenRes public static final int y505=0x7f0805ac;
    @DimenRes public static final int y506=0x7f0805ad;
    @DimenRes public static final int y507=0x7f0805ae;
    @DimenRes public static final int y508=0x7f0805af;
    @DimenRes public static final int y509=0x7f0805b0;
    @DimenRes public static final int y51=0x7f0805b1;
    @DimenRes public static final int y510=0x7f0805b2;
    @DimenRes public static final int y511=0x7f0805b3;
    @DimenRes public static final int y512=0x7f0805b4;
    @DimenRes public static final int y513=0x7f0805b5;
    @DimenRes public static final int y514=0x7f0805b6;
    @DimenRes public static final int y515=0x7f0805b7;
    @DimenRes public static final int y516=0x7f0805b8;
    @DimenRes public static final int y517=0x7f0805b9;
    @DimenRes public static final int y518=0x7f0805ba;
    @DimenRes public static final int y519=0x7f0805bb;
    @DimenRes public static final int y52=0x7f0805bc;
    @DimenRes public static final int y520=0x7f0805bd;
    @DimenRes public static final int y521=0x7f0805be;
    @DimenRes public static final int y522=0x7f0805bf;
    @DimenRes public static final int y523=0x7f0805c0;
    @DimenRes public static final int y524=0x7f0805c1;
    @DimenRes public static final int y525=0x7f0805c2;
    @DimenRes public static final int y526=0x7f0805c3;
    @DimenRes public static final int y527=0x7f0805c4;
    @DimenRes public static final int y528=0x7f0805c5;
    @DimenRes public static final int y529=0x7f0805c6;
    @DimenRes public static final int y53=0x7f0805c7;
    @DimenRes public static final int y530=0x7f0805c8;
    @DimenRes public static final int y531=0x7f0805c9;
    @DimenRes public static final int y532=0x7f0805ca;
    @DimenRes public static final int y533=0x7f0805cb;
    @DimenRes public static final int y534=0x7f0805cc;
    @DimenRes public static final int y535=0x7f0805cd;
    @DimenRes public static final int y536=0x7f0805ce;
    @DimenRes public static final int y537=0x7f0805cf;
    @DimenRes public static final int y538=0x7f0805d0;
    @DimenRes public static final int y539=0x7f0805d1;
    @DimenRes public static final int y54=0x7f0805d2;
    @DimenRes public static final int y540=0x7f0805d3;
    @DimenRes public static final int y541=0x7f0805d4;
    @DimenRes public static final int y542=0x7f0805d5;
    @DimenRes public static final int y543=0x7f0805d6;
    @DimenRes public static final int y544=0x7f0805d7;
    @DimenRes public static final int y545=0x7f0805d8;
    @DimenRes public static final int y546=0x7f0805d9;
    @DimenRes public static final int y547=0x7f0805da;
    @DimenRes public static final int y548=0x7f0805db;
    @DimenRes public static final int y549=0x7f0805dc;
    @DimenRes public static final int y55=0x7f0805dd;
    @DimenRes public static final int y550=0x7f0805de;
    @DimenRes public static final int y551=0x7f0805df;
    @DimenRes public static final int y552=0x7f0805e0;
    @DimenRes public static final int y553=0x7f0805e1;
    @DimenRes public static final int y554=0x7f0805e2;
    @DimenRes public static final int y555=0x7f0805e3;
    @DimenRes public static final int y556=0x7f0805e4;
    @DimenRes public static final int y557=0x7f0805e5;
    @DimenRes public static final int y558=0x7f0805e6;
    @DimenRes public static final int y559=0x7f0805e7;
    @DimenRes public static final int y56=0x7f0805e8;
    @DimenRes public static final int y560=0x7f0805e9;
    @DimenRes public static final int y561=0x7f0805ea;
    @DimenRes public static final int y562=0x7f0805eb;
    @DimenRes public static final int y563=0x7f0805ec;
    @DimenRes public static final int y564=0x7f0805ed;
    @DimenRes public static final int y565=0x7f0805ee;
    @DimenRes public static final int y566=0x7f0805ef;
    @DimenRes public static final int y567=0x7f0805f0;
    @DimenRes public static final int y568=0x7f0805f1;
    @DimenRes public static final int y569=0x7f0805f2;
    @DimenRes public static final int y57=0x7f0805f3;
    @DimenRes public static final int y570=0x7f0805f4;
    @DimenRes public static final int y571=0x7f0805f5;
    @DimenRes public static final int y572=0x7f0805f6;
    @DimenRes public static final int y573=0x7f0805f7;
    @DimenRes public static final int y574=0x7f0805f8;
    @DimenRes public static final int y575=0x7f0805f9;
    @DimenRes public static final int y576=0x7f0805fa;
    @DimenRes public static final int y577=0x7f0805fb;
    @DimenRes public static final int y578=0x7f0805fc;
    @DimenRes public static final int y579=0x7f0805fd;
    @DimenRes public static final int y58=0x7f0805fe;
    @DimenRes public static final int y580=0x7f0805ff;
    @DimenRes public static final int y581=0x7f080600;
    @DimenRes public static final int y582=0x7f080601;
    @DimenRes public static final int y583=0x7f080602;
    @DimenRes public static final int y584=0x7f080603;
    @DimenRes public static final int y585=0x7f080604;
    @DimenRes public static final int y586=0x7f080605;
    @DimenRes public static final int y587=0x7f080606;
    @DimenRes public static final int y588=0x7f080607;
    @DimenRes public static final int y589=0x7f080608;
    @DimenRes public static final int y59=0x7f080609;
    @DimenRes public static final int y590=0x7f08060a;
    @DimenRes public static final int y591=0x7f08060b;
    @DimenRes public static final int y592=0x7f08060c;
    @DimenRes public static final int y593=0x7f08060d;
    @DimenRes public static final int y594=0x7f08060e;
    @DimenRes public static final int y595=0x7f08060f;
    @DimenRes public static final int y596=0x7f080610;
    @DimenRes public static final int y597=0x7f080611;
    @DimenRes public static final int y598=0x7f080612;
    @DimenRes public static final int y599=0x7f080613;
    /**
     * y6 follows y599 (0x7f080613) and takes 0x7f080614, and the y6xx names continue from y600 at
     * 0x7f080616.
     */
    @DimenRes public static final int y6=0x7f080614;
    @DimenRes public static final int y60=0x7f080615;
    @DimenRes public static final int y600=0x7f080616;
    @DimenRes public static final int y601=0x7f080617;
    @DimenRes public static final int y602=0x7f080618;
    @DimenRes public static final int y603=0x7f080619;
    @DimenRes public static final int y604=0x7f08061a;
    @DimenRes public static final int y605=0x7f08061b;
    @DimenRes public static final int y606=0x7f08061c;
    @DimenRes public static final int y607=0x7f08061d;
    @DimenRes public static final int y608=0x7f08061e;
    @DimenRes public static final int y609=0x7f08061f;
    @DimenRes public static final int y61=0x7f080620;
    @DimenRes public static final int y610=0x7f080621;
    @DimenRes public static final int y611=0x7f080622;
    @DimenRes public static final int y612=0x7f080623;
    @DimenRes public static final int y613=0x7f080624;
    @DimenRes public static final int y614=0x7f080625;
    @DimenRes public static final int y615=0x7f080626;
    @DimenRes public static final int y616=0x7f080627;
    @DimenRes public static final int y617=0x7f080628;
    @DimenRes public static final int y618=0x7f080629;
    @DimenRes public static final int y619=0x7f08062a;
    @DimenRes public static final int y62=0x7f08062b;
    @DimenRes public static final int y620=0x7f08062c;
    @DimenRes public static final int y621=0x7f08062d;
    @DimenRes public static final int y622=0x7f08062e;
    @DimenRes public static final int y623=0x7f08062f;
    @DimenRes public static final int y624=0x7f080630;
    @DimenRes public static final int y625=0x7f080631;
    @DimenRes public static final int y626=0x7f080632;
    @DimenRes public static final int y627=0x7f080633;
    @DimenRes public static final int y628=0x7f080634;
    @DimenRes public static final int y629=0x7f080635;
    @DimenRes public static final int y63=0x7f080636;
    @DimenRes public static final int y630=0x7f080637;
    /**
     * This is the highest ID in this class. Code that compares two of these IDs numerically gets
     * the order of the names as strings, not the order of the numbers in the names.
     */
    @DimenRes public static final int y631=0x7f080638;
  }
}
