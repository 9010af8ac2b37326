/*
 * Carries a list of sensitive-word ids for acting on several records at once.
 */
package com.we.base.specialwords.param;

import com.we.base.common.param.BaseParam;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class SensitivityBatchParam extends BaseParam{
    /**
     * 敏感字Id列表
     */
    @NonNull
    private List<Long> ids;
}
