package com.we.base.thirduser.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 微校渠道数据绑定表*
 *
 */
@Entity
@Table(name = "tp_wxedu_data_bind")
@Data
@EqualsAndHashCode(callSuper = true)
public class WxeduDataBindEntity extends BaseEntity{

}
