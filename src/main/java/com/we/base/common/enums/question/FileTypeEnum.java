/*
 * Lists the parts of a question-bank item, such as stem, option, answer and attachment. Each part
 * has a lowercase string code and a display name. FILE and DESCRIBES share the same name.
 * getNameByCode maps a code to its name through a fixed switch.
 */
package com.we.base.common.enums.question;

import com.we.core.common.enums.IEnum;

/**
 * 文件类型
 * @desc 题库试题类型
 */
public enum FileTypeEnum implements IEnum {

    STEM("stem", "题干"),  //题干
    OPTION("option", "选项"),   //选项
    ANSWER("answer", "答案"),   //答案
    PARSING("parsing", "解析"),  //解析
    ANALYSIS("analysis", "分析"),    //分析
    FILE("file", "附件"), //附件
    /**
     * The code "describe" differs from the constant name DESCRIBES, so lookups must use the code.
     */
    DESCRIBES("describe", "附件"), //附件
    DISCUSS("discuss", "点评"); //点评

    private String key;
    private String value;

    FileTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String key() {
        return this.key;
    }

    @Override
    public String value() {
        return this.value;
    }

    /**
     * An unmatched code falls to default and returns the empty string. A null code makes the
     * String switch throw NullPointerException. Matching is case-sensitive, so "Stem" also returns
     * empty.
     */
    public static String getNameByCode(String code) {
        String name="";
        switch(code) {
            case "stem":
                name =STEM.value();
                break;
            case "option":
                name = OPTION.value();
                break;
            case "answer":
                name =ANSWER.value();
                break;
            case "parsing":
                name =PARSING.value();
                break;
            case "analysis":
                name =ANALYSIS.value();
                break;
            case "file":
                name =FILE.value();
                break;
            case "describe":
                name =DESCRIBES.value();
                break;
            case "discuss":
                name =DISCUSS.value();
                break;
            default:
                break;
        }
        return name;
    }
}
