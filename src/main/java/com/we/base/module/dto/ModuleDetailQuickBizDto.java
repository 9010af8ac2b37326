package com.we.base.module.dto;

import lombok.Data;

/**
 * module_detail_quick_biz的实体类
 */
@Data
public class ModuleDetailQuickBizDto extends ModuleDetailDto {

    /**
     * module_detail_quick表Id
     */
    private long quickId;

    /**
     * 排序序号
     */
    private int orderNo;

}
