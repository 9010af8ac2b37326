/*
 * Enumerates object types with integer keys and display names. The keys are unique but not
 * contiguous: 5, 9 and 22 are unused, and WORK (10) is declared after 11 and 12. Two lookups are
 * offered. getValue maps a key to its name. getObjectTypeList widens a requested type into the
 * list of long keys it covers, expanding the FLICKER_EVALUATION and WORK umbrella types into their
 * member types.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;
import com.we.core.common.util.CollectionUtil;

import java.util.List;

/**
 * @desc 对象类型
 */
public enum  ObjectTypeEnum implements IEnum {
    SMALLEXERCISES(1, "小题智练"),
    MATCHINGEXERCISES(2, "配套练习"),
    ASSINGNMENTSHEET(3, "作业单"),
    SELFWRONG(4, "自建错题"),
    TOPIC_SELECTION_PAPER(6,"选题组卷"),
    FLICKER_EVALUATION(7,"闪测评"),
    WORLDSPLIT(8,"拆题"),
    ZK_SPECIALTOPIC(11,"中考专题"),
    GK_SPECIALTOPIC(12,"高考专题"),
    WORK(10,"作业"),
    MICRO_LECTURE_WORK(13,"微课作业"),
    PRACTICE(14,"练习题"),
    EXAMINATION_CENTER(15,"考试中心"),
    SCREENSHOT(16,"截图做题"),
    PAPER_PEN_INTERACT(17,"纸笔答题"),
    PAPER_PEN_HAND_WRITING(18,"纸笔手写"),
    CLASSROOM_PRAISE(19,"表扬"),
    CLASSROOM_RESPONDER(20,"抢答"),
    CLASSROOM_EXTRACT(21,"抽答"),
    CLASSROOM_BLACKBOARD_WRITING(23,"板书"),
    ERROR_PRACTICE(24,"错题训练"),
    ERROR_SELF_EXERCISE(25,"错题再练"),
    CLASSROOM_DEMONSTRATE(26,"演示" ),
    CAPTURE_WORK(27,"采集作业"),
    IDENTIFY_WRONG_WORK(28,"拍搜错题作业"),
    KNOWLEDGE_SUGGEST(29,"举一反三"),
    AI_ARTICLE_DISCERN(30,"智能作文识别"),
    CARD_WORK(31,"答题卡作业"),
    SUMMER_WORK(32,"暑期作业"),
    PICTURE_SPLIT(33,"切图录入"),
    EXAM_ANALYSIS(34,"考试分析")
    ;
    // 对象类型标识
    private int key;
    // 对象类型名称
    private String value;

    /**
     * Checks all constants without stopping early. Because keys are unique, the last match is the
     * only match. An unknown key such as 5 returns the empty string, not null.
     */
    public static String getValue(int key) {
        String value = "";
        for (ObjectTypeEnum objectTypeEnum : values()) {
            if (key == objectTypeEnum.intKey()) {
                value = objectTypeEnum.value();
            }
        }
        return value;
    }

    ObjectTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public String key() {
        return String.valueOf(key);
    }

    public String value() {
        return this.value;
    }

    public int intKey() {
        return this.key;
    }

    /**
     * Results: 7 gives [2, 6]; 10 gives [13, 3, 6, 8, 11, 12, 24, 25, 31, 32]; any other positive
     * value, even an undefined one like 99, gives just [99]; zero or a negative value gives null.
     */
    public static List<Long> getObjectTypeList(int type){
        List<Long> list = CollectionUtil.list();
        if(type==ObjectTypeEnum.FLICKER_EVALUATION.intKey())
        {
            list.add((long)ObjectTypeEnum.MATCHINGEXERCISES.intKey());
            list.add((long)ObjectTypeEnum.TOPIC_SELECTION_PAPER.intKey());
        }
        else if(type==ObjectTypeEnum.WORK.intKey())
        {
            list.add((long)ObjectTypeEnum.MICRO_LECTURE_WORK.intKey());
            list.add((long)ObjectTypeEnum.ASSINGNMENTSHEET.intKey());
            list.add((long)ObjectTypeEnum.TOPIC_SELECTION_PAPER.intKey());
            //拆题,专题，错题训练，答题卡作业，暑期作业
            list.add((long)ObjectTypeEnum.WORLDSPLIT.intKey());
            list.add((long)ObjectTypeEnum.ZK_SPECIALTOPIC.intKey());
            list.add((long)ObjectTypeEnum.GK_SPECIALTOPIC.intKey());
            list.add((long)ObjectTypeEnum.ERROR_PRACTICE.intKey());
            list.add((long)ObjectTypeEnum.ERROR_SELF_EXERCISE.intKey());
            list.add((long)ObjectTypeEnum.CARD_WORK.intKey());
            list.add((long)ObjectTypeEnum.SUMMER_WORK.intKey());
        }
        else if(type>0)
        {
            // The value is passed through without checking that a constant has this key.
            list.add((long)type);
        }
        else{
            // A non-positive type yields null rather than an empty list, so callers must
            // null-check the result.
            list = null;
        }
        return list;
    }

}
