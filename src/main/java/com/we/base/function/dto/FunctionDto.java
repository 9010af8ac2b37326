/*
 * Describes one function node in a tree. Each node points to its parent through parentId and
 * records its depth in level. The children list nests further FunctionDto nodes, so a whole
 * subtree can be returned from a single root.
 */
package com.we.base.function.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 功能
 */
@Data
public class FunctionDto implements Serializable {

    private long id;

    /**
     * 名称
     */
    private String name;

    /**
     * 代码
     */
    private String code;

    /**
     * 可用
     */
    private int usable;

    /**
     * 父id
     */
    private long parentId;

    /**
     * 等级
     */
    private int level;

    /**
     * 图标
     */
    private String icon;

    private String extend1;

    private String extend2;

    /**
     * Unlike extend1 and extend2, which are String, extend3 and extend4 are long and default to 0
     * when unset.
     */
    private long extend3;

    private long extend4;

    private String extendJson;

    /**
     * 应用id
     */
    private long appId;

    /**
     * 子功能
     */
    private List<FunctionDto> children;
}
