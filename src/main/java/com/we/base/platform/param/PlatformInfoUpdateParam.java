/*
 * Carries replacement information settings for a platform, with the same fields as the add form
 * plus the id of the record to change.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 网校信息配置修改参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PlatformInfoUpdateParam extends BaseParam {

    /**
     * These are boxed, so an unset id or platformId is null rather than 0, and no annotation
     * checks either.
     */
    private Long id;

    private Long platformId;

    private String platformIcon;

    private String platformLogo;

    private String title;

    private String phone;

    private String fax;

    private String qq;

    private String email;

    private String address;

    private int zipCode;

    private String copyright;

    private String technical;

    private String hostUnit;

    private int status;

    private String licenseName;

    private String licenseLink;

    private String recordName;

    private String recordLink;
}
