package com.we.base.common.constant;

import com.we.base.common.enums.ModuleTypeEnum;

import java.util.Arrays;
import java.util.List;

/**
 * @desc 消息常量
 */
public class MessageConstant {

    /**
     * 没有消息发送的模块类型
     */
    public final static List<Long> WORK_MODULETYPES_NO_MESSAGE = Arrays.asList(ModuleTypeEnum.AI_WORK.longKey(), ModuleTypeEnum.EXAMINATION_REPORT.longKey());

}
