package com.we.base.platform.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 网校信息配置
 */
@Data
public class PlatformInfoDto implements Serializable {

    private long id;

    /**
     * This is a boxed Long, unlike the primitive ids elsewhere, so an unset value is null rather
     * than 0.
     */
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
