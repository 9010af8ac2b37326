/*
 * Persistent app record mapped to table bd_app, with Lombok @Data generating its getters, setters,
 * equals, hashCode and toString.
 */
package com.we.base.app.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "bd_app")
@Data
public class AppEntity extends BaseEntity {
    /**
     * Primitive columns like this read as 0 when never set, so an unset value cannot be told apart
     * from zero.
     */
    @Column
    private long developerId;//开发者

    @Column
    private String name;//名称

    @Column
    private String appKey;//appKey

    @Column
    private int type;//类型

    @Column
    private String intro;//简介

    @Column
    private int state;//状态

    /**
     * Reference-typed columns such as this one stay null when unset.
     */
    @Column
    private String callBackUrl;

    @Column
    private int terminalType;

    @Column
    private int language;

    @Column
    private int openType;

    @Column
    private String logo;

    @Column
    private String extend1;

    @Column
    private String extend2;

    @Column
    private long extend3;

    @Column
    private long extend4;

    @Column
    private String extendJson;

}
