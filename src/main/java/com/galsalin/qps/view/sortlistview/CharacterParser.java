package com.galsalin.qps.view.sortlistview;

/**
 * Chinese-to-pinyin parser of the brand list. The screens only hold a field of this type: the
 * brand letters they sort and index by come from the server (GetBrandModel.BodyBean.getLetter),
 * so no conversion is called and none is written.
 */
public class CharacterParser {
}
