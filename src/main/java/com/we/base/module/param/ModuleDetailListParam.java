/*
 * Holds filter criteria for listing module details, such as source type, client types, role,
 * module code, name, area scope and use status. Both constructors fill the common filters and the
 * second also sets useStatus; other fields are set through the Lombok setters.
 */
package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class ModuleDetailListParam extends BaseParam {
    private int sourceType;//来源类型

    private List<Integer> clientTypes;//客户端类型

    private int appType;

    private long roleId;

    private int moduleCode;//模块代码

    private String name;//模块名称

    private int areaScopeStatus;//地区范围状态

    private int useStatus;//使用状态

    private long termId;//学期ID
    private long subjectId;//科目ID
    /**
     * Boxed, so it stays null when unset, whereas the primitive fields fall back to 0.
     */
    private Integer moduleTypeId;//应用类型ID
    private Integer recommend;

    /**
     * Leaves useStatus, termId and subjectId at 0, and moduleTypeId and recommend null.
     */
    public ModuleDetailListParam(int sourceType, List<Integer> clientTypes, int moduleCode, String name,
                                 int areaScopeStatus, int appType, long roleId) {
        this.sourceType = sourceType;
        this.clientTypes = clientTypes;
        this.moduleCode = moduleCode;
        this.name = name;
        this.areaScopeStatus = areaScopeStatus;
        this.appType = appType;
        this.roleId = roleId;
    }

    /**
     * Same as the seven-argument constructor, plus useStatus.
     */
    public ModuleDetailListParam(int sourceType, List<Integer> clientTypes, int moduleCode, String name,
                                 int areaScopeStatus, int appType, long roleId,int useStatus) {
        this.sourceType = sourceType;
        this.clientTypes = clientTypes;
        this.moduleCode = moduleCode;
        this.name = name;
        this.areaScopeStatus = areaScopeStatus;
        this.appType = appType;
        this.roleId = roleId;
        this.useStatus = useStatus;
    }

}
