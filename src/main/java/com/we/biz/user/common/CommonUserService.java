/*
 * Static helpers for user lists and display names: one pulls the master IDs out of relation
 * records, and the other picks a display name, preferring the full name, then a masked phone
 * number, then the plain name.
 */
package com.we.biz.user.common;

import com.we.base.relation.dto.RelationDto;
import com.we.base.user.dto.UserDetailDto;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.web.annotation.NotValid;

import java.util.List;
import java.util.stream.Collectors;

public class CommonUserService {

    public static List<Long> getUserIds(List<RelationDto> relationDtoList){
        List<Long> userIds = CollectionUtil.list();
        // A null or empty input yields a new empty list instead of reaching the stream.
        if(Util.isEmpty(relationDtoList)){
            return userIds;
        }

        return relationDtoList.stream().map(r -> r.getMasterId()).collect(Collectors.toList());
    }

    public static String getFullName(UserDetailDto userDetailDto){
        return getFullName(userDetailDto.getFullName(),userDetailDto.getMobilePhone(),userDetailDto.getName());
    }


    public static String getFullName(@NotValid String fullName,@NotValid String mobilePhone,@NotValid String name) {
        String phone = mobilePhone;
        if (!Util.isEmpty(mobilePhone)) {
            // mask the middle four digits of the phone number
            phone = mobilePhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        // Example: an empty fullName with phone 13812345678 gives 138****5678, and with no phone
        // either, the name is returned.
        return !Util.isEmpty(fullName) ? fullName : (!Util.isEmpty(phone) ? phone : name);
    }
}
