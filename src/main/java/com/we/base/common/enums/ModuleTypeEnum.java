/*
 * Enumerates functional modules, each pairing an integer key with a display name. Callers look a
 * module up by its number through getType. They read the key back as a string, int or long so it
 * can be stored or compared in whichever form they hold.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * @desc 功能模块
 */
public enum  ModuleTypeEnum implements IEnum {
    RESOURCE(1, "资源"),
    DISCUSSION(3, "讨论"),
    PREPARE(5, "备课"),
    INSTRUCT(6, "授课"),
    FLICKER_EVALUATION(7, "闪测评"),
    ADDRESS_BOOK(8, "通讯录"),
    CLASS_MANAGE(9, "班级管理"),
    WORK(10, "作业"),
    WRONG_BOOK(11, "错题本"),
    VIRTUAL_CLASSROOM(12, "虚拟课堂"),
    READIND_ACTIVITY(13, "阅读活动"),
    VIRTUAL_TEACHING_RESEARCH(14, "虚拟教研"),
    LEARNING_ANALYSIS(15, "学习分析"),
    EXCELLENT_PAPER(16, "精编试卷"),
    SMALL_EXERCISES(17, "小题智练"),
    HELP_ME_LEARN(18, "助我学"),
    CLASS_TEST(19, "随堂测试"),
    LEARNING_REPORT(20, "学习报告"),
    READING(21, "阅读"),
    EXAMINATION_PAPER(22, "阅卷系统"),
    CLASSROOM_TEST(23, "课堂测试"),
    CLASSROOM_RECORD(24, "课堂回顾"),
    AI_WORK(25,"智能作业"),
    AI_ARTICLE(26,"智能作文"),
    WEEK_TEST_MARKING(27,"周测周练阅卷"),
    EXAMINATION_REPORT(28,"考试报告"),
    QUESTIONS_STORE(29,"题库");

    // 模块标识
    private int key;
    // 模块名称
    private String value;

    /**
     * Scans every constant in declaration order and returns null for keys no module uses, such as
     * 2 or 4, so callers must check the result.
     */
    public static ModuleTypeEnum getType(int key){
        for(ModuleTypeEnum type:ModuleTypeEnum.values()){
            if(type.key == key){
                return type;
            }
        }
        return null;
    }

    ModuleTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Renders the numeric key as text, e.g. WORK gives "10".
     */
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
     * Widens the key to long, the form MessageConstant keeps in its list of modules without
     * messages.
     */
    public long longKey() {
        return this.key;
    }

}
