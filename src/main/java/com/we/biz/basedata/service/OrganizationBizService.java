/*
 * Turns organization records into SchoolInfoDto objects that also carry province, city and
 * district place info. detail, list4Search and list4SchoolByAreaCode fetch organizations from the
 * base service and pass each one through fillPlaceInfo. fillPlaceInfo copies the record and then
 * resolves its area code through the area service.
 */
package com.we.biz.basedata.service;

import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.param.OrganizationListAreaCodeParam;
import com.we.base.organization.param.OrganizationListKeywordParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.biz.user.dto.PlaceInfoDto;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;

import java.util.Collections;
import java.util.List;

import javax.transaction.Transactional;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class OrganizationBizService implements IOrganizationBizService {

    @Autowired
    private IOrganizationBaseService organizationBaseService;

    @Autowired
    private IAreaBizService areaBizService;

    @Override
    public SchoolInfoDto detail(long id) {
        OrganizationDto organizationDto = organizationBaseService.get(id);
        if (Util.isEmpty(organizationDto)) {
            return null;
        }

        return this.fillPlaceInfo(organizationDto);
    }

    @Override
    public Page<SchoolInfoDto> list4Search(OrganizationListKeywordParam keywordParam, Page page) {
        Page organizationDtoPage = organizationBaseService.list4Search(keywordParam, page);

        // A null page, or a page with no rows, is returned as it is without conversion.
        if (Util.isEmpty(organizationDtoPage) || Util.isEmpty(organizationDtoPage.getList())) {
            return organizationDtoPage;
        }

        List<OrganizationDto> list = organizationDtoPage.getList();
        // filled from a parallel stream, so the list must be thread-safe
        List<SchoolInfoDto> schoolInfoDtos = Collections.synchronizedList(CollectionUtil.list());
        // forEachOrdered runs the action in the source list's encounter order, so schools keep the
        // base service's order within the page.
        list.parallelStream().forEachOrdered(p -> schoolInfoDtos.add(fillPlaceInfo(p)));
        organizationDtoPage.setList(schoolInfoDtos);
        return organizationDtoPage;
    }

    @Override
    public List<SchoolInfoDto> list4SchoolByAreaCode(String code) {
        List<OrganizationDto> list = organizationBaseService.listByAreaCode(new OrganizationListAreaCodeParam(code));
        // filled from a parallel stream, so the list must be thread-safe
        List<SchoolInfoDto> schoolInfoDtos = Collections.synchronizedList(CollectionUtil.list());
        // When no organization matches, the result is an empty list, never null.
        if (!Util.isEmpty(list)) {
            list.parallelStream().forEachOrdered(p -> schoolInfoDtos.add(fillPlaceInfo(p)));
        }
        return schoolInfoDtos;
    }

    private SchoolInfoDto fillPlaceInfo(OrganizationDto organizationDto) {
        SchoolInfoDto schoolInfoDto = BeanTransferUtil.toObject(organizationDto, SchoolInfoDto.class);
        // getPlaceInfo caches its result per area code, so schools in the same area reuse one
        // lookup.
        PlaceInfoDto placeInfo = areaBizService.getPlaceInfo(organizationDto.getAreaCode());
        // no place info when the organization has no area code
        if (placeInfo != null) {
            // BeanUtils copies every property with a matching name and compatible type from the
            // place info, so those fields on the school DTO take the area lookup's values.
            BeanUtils.copyProperties(placeInfo, schoolInfoDto);
        }
        return schoolInfoDto;
    }
}
