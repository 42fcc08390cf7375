package com.galsalin.qps;
import android.support.annotation.DimenRes;

/**
 * Holds int constants only, with no methods or state. Every field is a compile-time constant, so
 * javac copies its value into each class that reads it. If a value here changes, any caller
 * compiled against the old value keeps the old number until it is recompiled too.
 */
public final class R2 {

  /**
   * Groups the dimension identifiers so callers write R2.dimen.<name>. Being a static nested
   * class, it needs no instance of R2. Because the fields are constant expressions, they can also
   * be used where Java requires constants, such as annotation arguments and switch case labels.
   */
  public static final class dimen {

     @DimenRes
     public final static int y632 = 2131232313;
     @DimenRes
     public final static int y633 = 2131232314;
     @DimenRes
     public final static int y634 = 2131232315;
     @DimenRes
     public final static int y635 = 2131232316;
     @DimenRes
     public final static int y636 = 2131232317;
     @DimenRes
     public final static int y637 = 2131232318;
     @DimenRes
     public final static int y638 = 2131232319;
     @DimenRes
     public final static int y639 = 2131232320;
     /**
      * Fields are ordered by their names as text, not as numbers, and each value is one more than
      * the field before it. So y639 = 2131232320, y64 = 2131232321 and y640 = 2131232322. Sorting
      * the names numerically would break the step-by-one pattern of the values.
      */
     @DimenRes
     public final static int y64 = 2131232321;
     @DimenRes
     public final static int y640 = 2131232322;
     @DimenRes
     public final static int y641 = 2131232323;
     @DimenRes
     public final static int y642 = 2131232324;
     @DimenRes
     public final static int y643 = 2131232325;
     @DimenRes
     public final static int y644 = 2131232326;
     @DimenRes
     public final static int y645 = 2131232327;
     @DimenRes
     public final static int y646 = 2131232328;
     @DimenRes
     public final static int y647 = 2131232329;
     @DimenRes
     public final static int y648 = 2131232330;
     @DimenRes
     public final static int y649 = 2131232331;
     /**
      * Same text ordering again: y649 = 2131232331, then y65 = 2131232332, then y650 = 2131232333.
      * A new name added here has to go in text order, and every value after it has to move up by
      * one.
      */
     @DimenRes
     public final static int y65 = 2131232332;
     @DimenRes
     public final static int y650 = 2131232333;
     @DimenRes
     public final static int y651 = 2131232334;
     @DimenRes
     public final static int y652 = 2131232335;
     @DimenRes
     public final static int y653 = 2131232336;
     @DimenRes
     public final static int y654 = 2131232337;
     @DimenRes
     public final static int y655 = 2131232338;
     @DimenRes
     public final static int y656 = 2131232339;
     @DimenRes
     public final static int y657 = 2131232340;
     @DimenRes
     public final static int y658 = 2131232341;
     @DimenRes
     public final static int y659 = 2131232342;
     @DimenRes
     public final static int y66 = 2131232343;
     @DimenRes
     public final static int y660 = 2131232344;
     @DimenRes
     public final static int y661 = 2131232345;
     @DimenRes
     public final static int y662 = 2131232346;
     @DimenRes
     public final static int y663 = 2131232347;
     @DimenRes
     public final static int y664 = 2131232348;
     @DimenRes
     public final static int y665 = 2131232349;
     @DimenRes
     public final static int y666 = 2131232350;
     @DimenRes
     public final static int y667 = 2131232351;
     @DimenRes
     public final static int y668 = 2131232352;
     @DimenRes
     public final static int y669 = 2131232353;
     @DimenRes
     public final static int y67 = 2131232354;
     @DimenRes
     public final static int y670 = 2131232355;
     @DimenRes
     public final static int y671 = 2131232356;
     @DimenRes
     public final static int y672 = 2131232357;
     @DimenRes
     public final static int y673 = 2131232358;
     @DimenRes
     public final static int y674 = 2131232359;
     @DimenRes
     public final static int y675 = 2131232360;
     @DimenRes
     public final static int y676 = 2131232361;
     @DimenRes
     public final static int y677 = 2131232362;
     @DimenRes
     public final static int y678 = 2131232363;
     @DimenRes
     public final static int y679 = 2131232364;
     @DimenRes
     public final static int y68 = 2131232365;
     @DimenRes
     public final static int y680 = 2131232366;
     @DimenRes
     public final static int y681 = 2131232367;
     @DimenRes
     public final static int y682 = 2131232368;
     @DimenRes
     public final static int y683 = 2131232369;
     @DimenRes
     public final static int y684 = 2131232370;
     @DimenRes
     public final static int y685 = 2131232371;
     @DimenRes
     public final static int y686 = 2131232372;
     @DimenRes
     public final static int y687 = 2131232373;
     @DimenRes
     public final static int y688 = 2131232374;
     @DimenRes
     public final static int y689 = 2131232375;
     @DimenRes
     public final static int y69 = 2131232376;
     @DimenRes
     public final static int y690 = 2131232377;
     @DimenRes
     public final static int y691 = 2131232378;
     @DimenRes
     public final static int y692 = 2131232379;
     @DimenRes
     public final static int y693 = 2131232380;
     @DimenRes
     public final static int y694 = 2131232381;
     @DimenRes
     public final static int y695 = 2131232382;
     @DimenRes
     public final static int y696 = 2131232383;
     @DimenRes
     public final static int y697 = 2131232384;
     @DimenRes
     public final static int y698 = 2131232385;
     @DimenRes
     public final static int y699 = 2131232386;
     /**
      * y7 comes right after y699 because "y7" sorts after "y699" as text. Its value, 2131232387,
      * is y699's 2131232386 plus one.
      */
     @DimenRes
     public final static int y7 = 2131232387;
     @DimenRes
     public final static int y70 = 2131232388;
     @DimenRes
     public final static int y700 = 2131232389;
     @DimenRes
     public final static int y701 = 2131232390;
     @DimenRes
     public final static int y702 = 2131232391;
     @DimenRes
     public final static int y703 = 2131232392;
     @DimenRes
     public final static int y704 = 2131232393;
     @DimenRes
     public final static int y705 = 2131232394;
     @DimenRes
     public final static int y706 = 2131232395;
     @DimenRes
     public final static int y707 = 2131232396;
     @DimenRes
     public final static int y708 = 2131232397;
     @DimenRes
     public final static int y709 = 2131232398;
     @DimenRes
     public final static int y71 = 2131232399;
     @DimenRes
     public final static int y710 = 2131232400;
     @DimenRes
     public final static int y711 = 2131232401;
     @DimenRes
     public final static int y712 = 2131232402;
     @DimenRes
     public final static int y713 = 2131232403;
     @DimenRes
     public final static int y714 = 2131232404;
     @DimenRes
     public final static int y715 = 2131232405;
     @DimenRes
     public final static int y716 = 2131232406;
     @DimenRes
     public final static int y717 = 2131232407;
     @DimenRes
     public final static int y718 = 2131232408;
     @DimenRes
     public final static int y719 = 2131232409;
     @DimenRes
     public final static int y72 = 2131232410;
     @DimenRes
     public final static int y720 = 2131232411;
     @DimenRes
     public final static int y721 = 2131232412;
     @DimenRes
     public final static int y722 = 2131232413;
     @DimenRes
     public final static int y723 = 2131232414;
     @DimenRes
     public final static int y724 = 2131232415;
     @DimenRes
     public final static int y725 = 2131232416;
     @DimenRes
     public final static int y726 = 2131232417;
     @DimenRes
     public final static int y727 = 2131232418;
     @DimenRes
     public final static int y728 = 2131232419;
     @DimenRes
     public final static int y729 = 2131232420;
     @DimenRes
     public final static int y73 = 2131232421;
     @DimenRes
     public final static int y730 = 2131232422;
     @DimenRes
     public final static int y731 = 2131232423;
     @DimenRes
     public final static int y732 = 2131232424;
     @DimenRes
     public final static int y733 = 2131232425;
     @DimenRes
     public final static int y734 = 2131232426;
     @DimenRes
     public final static int y735 = 2131232427;
     @DimenRes
     public final static int y736 = 2131232428;
     @DimenRes
     public final static int y737 = 2131232429;
     @DimenRes
     public final static int y738 = 2131232430;
     @DimenRes
     public final static int y739 = 2131232431;
     @DimenRes
     public final static int y74 = 2131232432;
     @DimenRes
     public final static int y740 = 2131232433;
     @DimenRes
     public final static int y741 = 2131232434;
     @DimenRes
     public final static int y742 = 2131232435;
     @DimenRes
     public final static int y743 = 2131232436;
     @DimenRes
     public final static int y744 = 2131232437;
     @DimenRes
     public final static int y745 = 2131232438;
     @DimenRes
     public final static int y746 = 2131232439;
     @DimenRes
     public final static int y747 = 2131232440;
     @DimenRes
     public final static int y748 = 2131232441;
     @DimenRes
     public final static int y749 = 2131232442;
     @DimenRes
     public final static int y75 = 2131232443;
     @DimenRes
     public final static int y750 = 2131232444;
     @DimenRes
     public final static int y751 = 2131232445;
     @DimenRes
     public final static int y752 = 2131232446;
     @DimenRes
     public final static int y753 = 2131232447;
     @DimenRes
     public final static int y754 = 2131232448;
     @DimenRes
     public final static int y755 = 2131232449;
     @DimenRes
     public final static int y756 = 2131232450;
     @DimenRes
     public final static int y757 = 2131232451;
     @DimenRes
     public final static int y758 = 2131232452;
     @DimenRes
     public final static int y759 = 2131232453;
     @DimenRes
     public final static int y76 = 2131232454;
     @DimenRes
     public final static int y760 = 2131232455;
     @DimenRes
     public final static int y761 = 2131232456;
     @DimenRes
     public final static int y762 = 2131232457;
     @DimenRes
     public final static int y763 = 2131232458;
     @DimenRes
     public final static int y764 = 2131232459;
     @DimenRes
     public final static int y765 = 2131232460;
     @DimenRes
     public final static int y766 = 2131232461;
     @DimenRes
     public final static int y767 = 2131232462;
     @DimenRes
     public final static int y768 = 2131232463;
     @DimenRes
     public final static int y769 = 2131232464;
     @DimenRes
     public final static int y77 = 2131232465;
     @DimenRes
     public final static int y770 = 2131232466;
     @DimenRes
     public final static int y771 = 2131232467;
     @DimenRes
     public final static int y772 = 2131232468;
     @DimenRes
     public final static int y773 = 2131232469;
     @DimenRes
     public final static int y774 = 2131232470;
     @DimenRes
     public final static int y775 = 2131232471;
     @DimenRes
     public final static int y776 = 2131232472;
     @DimenRes
     public final static int y777 = 2131232473;
     @DimenRes
     public final static int y778 = 2131232474;
     @DimenRes
     public final static int y779 = 2131232475;
     @DimenRes
     public final static int y78 = 2131232476;
     @DimenRes
     public final static int y780 = 2131232477;
     @DimenRes
     public final static int y781 = 2131232478;
     @DimenRes
     public final static int y782 = 2131232479;
     @DimenRes
     public final static int y783 = 2131232480;
     @DimenRes
     public final static int y784 = 2131232481;
     @DimenRes
     public final static int y785 = 2131232482;
     @DimenRes
     public final static int y786 = 2131232483;
     @DimenRes
     public final static int y787 = 2131232484;
     @DimenRes
     public final static int y788 = 2131232485;
     @DimenRes
     public final static int y789 = 2131232486;
     @DimenRes
     public final static int y79 = 2131232487;
     @DimenRes
     public final static int y790 = 2131232488;
     @DimenRes
     public final static int y791 = 2131232489;
     @DimenRes
     public final static int y792 = 2131232490;
     @DimenRes
     public final static int y793 = 2131232491;
     @DimenRes
     public final static int y794 = 2131232492;
     @DimenRes
     public final static int y795 = 2131232493;
     @DimenRes
     public final static int y796 = 2131232494;
     @DimenRes
     public final static int y797 = 2131232495;
     @DimenRes
     public final static int y798 = 2131232496;
     @DimenRes
     public final static int y799 = 2131232497;
     /**
      * y8 follows y799 in text order. Its value, 2131232498, is one more than y799's 2131232497,
      * and y80 follows at 2131232499.
      */
     @DimenRes
     public final static int y8 = 2131232498;
     @DimenRes
     public final static int y80 = 2131232499;
     @DimenRes
     public final static int y800 = 2131232500;
     @DimenRes
     public final static int y801 = 2131232501;
     @DimenRes
     public final static int y802 = 2131232502;
     @DimenRes
     public final static int y803 = 2131232503;
     @DimenRes
     public final static int y804 = 2131232504;
     @DimenRes
     public final static int y805 = 2131232505;
     @DimenRes
     public final static int y806 = 2131232506;
     @DimenRes
     public final static int y807 = 2131232507;
     @DimenRes
     public final static int y808 = 2131232508;
     @DimenRes
     public final static int y809 = 2131232509;
     @DimenRes
     public final static int y81 = 2131232510;
     @DimenRes
     public final static int y810 = 2131232511;
     @DimenRes
     public final static int y811 = 2131232512;
     @DimenRes
     public final static int y812 = 2131232513;
     @DimenRes
     public final static int y813 = 2131232514;
     @DimenRes
     public final static int y814 = 2131232515;
     @DimenRes
     public final static int y815 = 2131232516;
     @DimenRes
     public final static int y816 = 2131232517;
     @DimenRes
     public final static int y817 = 2131232518;
     @DimenRes
     public final static int y818 = 2131232519;
     @DimenRes
     public final static int y819 = 2131232520;
     @DimenRes
     public final static int y82 = 2131232521;
     @DimenRes
     public final static int y820 = 2131232522;
     @DimenRes
     public final static int y821 = 2131232523;
     @DimenRes
     public final static int y822 = 2131232524;
     @DimenRes
     public final static int y823 = 2131232525;
     @DimenRes
     public final static int y824 = 2131232526;
     @DimenRes
     public final static int y825 = 2131232527;
     @DimenRes
     public final static int y826 = 2131232528;
     @DimenRes
     public final static int y827 = 2131232529;
     @DimenRes
     public final static int y828 = 2131232530;
     @DimenRes
     public final static int y829 = 2131232531;
     @DimenRes
     public final static int y83 = 2131232532;
     @DimenRes
     public final static int y830 = 2131232533;
     @DimenRes
     public final static int y831 = 2131232534;
     @DimenRes
     public final static int y832 = 2131232535;
     @DimenRes
     public final static int y833 = 2131232536;
     @DimenRes
     public final static int y834 = 2131232537;
     @DimenRes
     public final static int y835 = 2131232538;
     @DimenRes
     public final static int y836 = 2131232539;
     @DimenRes
     public final static int y837 = 2131232540;
     @DimenRes
     public final static int y838 = 2131232541;
     @DimenRes
     public final static int y839 = 2131232542;
     @DimenRes
     public final static int y84 = 2131232543;
     @DimenRes
     public final static int y840 = 2131232544;
     @DimenRes
     public final static int y841 = 2131232545;
     @DimenRes
     public final static int y842 = 2131232546;
     @DimenRes
     public final static int y843 = 2131232547;
     @DimenRes
     public final static int y844 = 2131232548;
     @DimenRes
     public final static int y845 = 2131232549;
     @DimenRes
     public final static int y846 = 2131232550;
     @DimenRes
     public final static int y847 = 2131232551;
     @DimenRes
     public final static int y848 = 2131232552;
     @DimenRes
     public final static int y849 = 2131232553;
     @DimenRes
     public final static int y85 = 2131232554;
     @DimenRes
     public final static int y850 = 2131232555;
     @DimenRes
     public final static int y851 = 2131232556;
     @DimenRes
     public final static int y852 = 2131232557;
     @DimenRes
     public final static int y853 = 2131232558;
     @DimenRes
     public final static int y854 = 2131232559;
     @DimenRes
     public final static int y855 = 2131232560;
     @DimenRes
     public final static int y856 = 2131232561;
     @DimenRes
     public final static int y857 = 2131232562;
     @DimenRes
     public final static int y858 = 2131232563;
     @DimenRes
     public final static int y859 = 2131232564;
     @DimenRes
     public final static int y86 = 2131232565;
     @DimenRes
     public final static int y860 = 2131232566;
     @DimenRes
     public final static int y861 = 2131232567;
     @DimenRes
     public final static int y862 = 2131232568;
     @DimenRes
     public final static int y863 = 2131232569;
     @DimenRes
     public final static int y864 = 2131232570;
     @DimenRes
     public final static int y865 = 2131232571;
     @DimenRes
     public final static int y866 = 2131232572;
     @DimenRes
     public final static int y867 = 2131232573;
     @DimenRes
     public final static int y868 = 2131232574;
     @DimenRes
     public final static int y869 = 2131232575;
     @DimenRes
     public final static int y87 = 2131232576;
     @DimenRes
     public final static int y870 = 2131232577;
     @DimenRes
     public final static int y871 = 2131232578;
     @DimenRes
     public final static int y872 = 2131232579;
     @DimenRes
     public final static int y873 = 2131232580;
     @DimenRes
     public final static int y874 = 2131232581;
     @DimenRes
     public final static int y875 = 2131232582;
     @DimenRes
     public final static int y876 = 2131232583;
     @DimenRes
     public final static int y877 = 2131232584;
     @DimenRes
     public final static int y878 = 2131232585;
     @DimenRes
     public final static int y879 = 2131232586;
     @DimenRes
     public final static int y88 = 2131232587;
     @DimenRes
     public final static int y880 = 2131232588;
     @DimenRes
     public final static int y881 = 2131232589;
     @DimenRes
     public final static int y882 = 2131232590;
     @DimenRes
     public final static int y883 = 2131232591;
     @DimenRes
     public final static int y884 = 2131232592;
     @DimenRes
     public final static int y885 = 2131232593;
     @DimenRes
     public final static int y886 = 2131232594;
     @DimenRes
     public final static int y887 = 2131232595;
     @DimenRes
     public final static int y888 = 2131232596;
     @DimenRes
     public final static int y889 = 2131232597;
     @DimenRes
     public final static int y89 = 2131232598;
     @DimenRes
     public final static int y890 = 2131232599;
     @DimenRes
     public final static int y891 = 2131232600;
     @DimenRes
     public final static int y892 = 2131232601;
     @DimenRes
     public final static int y893 = 2131232602;
     @DimenRes
     public final static int y894 = 2131232603;
     @DimenRes
     public final static int y895 = 2131232604;
     @DimenRes
     public final static int y896 = 2131232605;
     @DimenRes
     public final static int y897 = 2131232606;
     @DimenRes
     public final static int y898 = 2131232607;
     @DimenRes
     public final static int y899 = 2131232608;
     /**
      * y9 follows y899 in text order. Its value, 2131232609, is one more than y899's 2131232608,
      * and y90 follows at 2131232610.
      */
     @DimenRes
     public final static int y9 = 2131232609;
     @DimenRes
     public final static int y90 = 2131232610;
     @DimenRes
     public final static int y900 = 2131232611;
     @DimenRes
     public final static int y901 = 2131232612;
     @DimenRes
     public final static int y902 = 2131232613;
     @DimenRes
     public final static int y903 = 2131232614;
     @DimenRes
     public final static int y904 = 2131232615;
     @DimenRes
     public final static int y905 = 2131232616;
     @DimenRes
     public final static int y906 = 2131232617;
     @DimenRes
     public final static int y907 = 2131232618;
     @DimenRes
     public final static int y908 = 2131232619;
     @DimenRes
     public final static int y909 = 2131232620;
     @DimenRes
     public final static int y91 = 2131232621;
     @DimenRes
     public final static int y910 = 2131232622;
     @DimenRes
     public final static int y911 = 2131232623;
     @DimenRes
     public final static int y912 = 2131232624;
     @DimenRes
     public final static int y913 = 2131232625;
     @DimenRes
     public final static int y914 = 2131232626;
     @DimenRes
     public final static int y915 = 2131232627;
     @DimenRes
     public final static int y916 = 2131232628;
     @DimenRes
     public final static int y917 = 2131232629;
     @DimenRes
     public final static int y918 = 2131232630;
     @DimenRes
     public final static int y919 = 2131232631;
     @DimenRes
     public final static int y92 = 2131232632;
     @DimenRes
     public final static int y920 = 2131232633;
     @DimenRes
     public final static int y921 = 2131232634;
     @DimenRes
     public final static int y922 = 2131232635;
     @DimenRes
     public final static int y923 = 2131232636;
     @DimenRes
     public final static int y924 = 2131232637;
     @DimenRes
     public final static int y925 = 2131232638;
     @DimenRes
     public final static int y926 = 2131232639;
     @DimenRes
     public final static int y927 = 2131232640;
     @DimenRes
     public final static int y928 = 2131232641;
     @DimenRes
     public final static int y929 = 2131232642;
     @DimenRes
     public final static int y93 = 2131232643;
     @DimenRes
     public final static int y930 = 2131232644;
     @DimenRes
     public final static int y931 = 2131232645;
     @DimenRes
     public final static int y932 = 2131232646;
     @DimenRes
     public final static int y933 = 2131232647;
     @DimenRes
     public final static int y934 = 2131232648;
     @DimenRes
     public final static int y935 = 2131232649;
     @DimenRes
     public final static int y936 = 2131232650;
     @DimenRes
     public final static int y937 = 2131232651;
     @DimenRes
     public final static int y938 = 2131232652;
     @DimenRes
     public final static int y939 = 2131232653;
     @DimenRes
     public final static int y94 = 2131232654;
     @DimenRes
     public final static int y940 = 2131232655;
     @DimenRes
     public final static int y941 = 2131232656;
     @DimenRes
     public final static int y942 = 2131232657;
     @DimenRes
     public final static int y943 = 2131232658;
     @DimenRes
     public final static int y944 = 2131232659;
     @DimenRes
     public final static int y945 = 2131232660;
     @DimenRes
     public final static int y946 = 2131232661;
     @DimenRes
     public final static int y947 = 2131232662;
     @DimenRes
     public final static int y948 = 2131232663;
     @DimenRes
     public final static int y949 = 2131232664;
     @DimenRes
     public final static int y95 = 2131232665;
     @DimenRes
     public final static int y950 = 2131232666;
     @DimenRes
     public final static int y951 = 2131232667;
     @DimenRes
     public final static int y952 = 2131232668;
     @DimenRes
     public final static int y953 = 2131232669;
     @DimenRes
     public final static int y954 = 2131232670;
     @DimenRes
     public final static int y955 = 2131232671;
     @DimenRes
     public final static int y956 = 2131232672;
     @DimenRes
     public final static int y957 = 2131232673;
     @DimenRes
     public final static int y958 = 2131232674;
     @DimenRes
     public final static int y959 = 2131232675;
     @DimenRes
     public final static int y96 = 2131232676;
     @DimenRes
     public final static int y960 = 2131232677;
     @DimenRes
     public final static int y961 = 2131232678;
     @DimenRes
     public final static int y962 = 2131232679;
     @DimenRes
     public final static int y963 = 2131232680;
     @DimenRes
     public final static int y964 = 2131232681;
     @DimenRes
     public final static int y965 = 2131232682;
     @DimenRes
     public final static int y966 = 2131232683;
     @DimenRes
     public final static int y967 = 2131232684;
     @DimenRes
     public final static int y968 = 2131232685;
     @DimenRes
     public final static int y969 = 2131232686;
     @DimenRes
     public final static int y97 = 2131232687;
     @DimenRes
     public final static int y970 = 2131232688;
     @DimenRes
     public final static int y971 = 2131232689;
     @DimenRes
     public final static int y972 = 2131232690;
     @DimenRes
     public final static int y973 = 2131232691;
     @DimenRes
     public final static int y974 = 2131232692;
     @DimenRes
     public final static int y975 = 2131232693;
     @DimenRes
     public final static int y976 = 2131232694;
     @DimenRes
     public final static int y977 = 2131232695;
     @DimenRes
     public final static int y978 = 2131232696;
     @DimenRes
     public final static int y979 = 2131232697;
     @DimenRes
     public final static int y98 = 2131232698;
     /**
      * This is the last field and the highest value. It is 2131232699 - 2131232313 + 1 = 387
      * values after y632, which gives 387 fields in all. The same count shows there are no gaps or
      * repeats in the sequence.
      */
     @DimenRes
     public final static int y980 = 2131232699;
  }

}
