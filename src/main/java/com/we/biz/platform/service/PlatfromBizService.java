/*
 * Manages platform records and links them to schools, pictures and platform info, passing every
 * read and write to the injected base services. The list and lookup methods hand straight through
 * to those services. add creates a platform, moves each chosen school onto it and copies picture
 * links. updateOne picks an update path from the stored type and the requested state, and then
 * reports the outcome as a ParamException built with code "1" or "2". The class-level
 * @Transactional covers each public call, so the multi-step link rewrites belong to one
 * transaction when the container applies it.
 */
package com.we.biz.platform.service;

import com.we.base.area.service.IAreaBaseService;
import com.we.base.platform.dto.PlatformDto;
import com.we.base.platform.dto.PlatformInfoDto;
import com.we.base.platform.dto.PlatformPictureDto;
import com.we.base.platform.dto.PlatformSchoolDto;
import com.we.base.platform.param.PlatformPictureAddParam;
import com.we.base.platform.param.PlatformSchoolAddParam;
import com.we.base.platform.param.PlatformSchoolUpdateParam;
import com.we.base.platform.param.PlatformUpdateParam;
import com.we.base.platform.service.IPlatformBaseService;
import com.we.base.platform.service.IPlatformInfoBaseService;
import com.we.base.platform.service.IPlatformPictureBaseService;
import com.we.base.platform.service.IPlatformSchoolBaseService;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.biz.platform.dto.PlatformAndInfoUpdateParam;
import com.we.biz.platform.dto.PlatformAndScoolAddParam;
import com.we.biz.platform.dto.PlatformAndScoolUpdateParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;

import java.util.ArrayList;
import java.util.List;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class PlatfromBizService implements IPlatformBizService {
	@Autowired
	private IAreaBaseService areaBaseService;
	@Autowired
	private IPlatformBaseService platformBaseService;
	@Autowired
	private IPlatformSchoolBaseService platformSchoolBaseService;
	@Autowired
	private IPlatformInfoBaseService platformInfoBaseService;
	@Autowired
	private IPlatformPictureBaseService platformPictureBaseService;

	@Override
	public List<PlatformDto> list() {
		return platformBaseService.listByZhong();
	}

	@Override
	public List<PlatformDto> listByPages(Page page) {
		return platformBaseService.listByPages(page);
	}

	@Override
	public List<PlatformDto> listByAlls() {
		return platformBaseService.listByAlls();
	}

	@Override
	public List<PlatformDto> listByAllState() {
		return platformBaseService.listByAllState();
	}

	@Override
	public void add(PlatformAndScoolAddParam platformAndScoolAddParam) {
		// The platform is inserted first because its returned id is needed for every school and
		// picture link created below.
		PlatformDto platformDto = platformBaseService.addOne(platformAndScoolAddParam.getPlatformAddParam());
		List<Long> ids = platformAndScoolAddParam.getIds();
		// With null ids only the platform row is written: no school links are made and no pictures
		// are copied.
		if(ids != null) {
			List<Long> list = new ArrayList<>();
			for (Long id : ids) {
				list.add(id);
			}
			for(int i=0;i<list.size();i++) {
				Long schoolId = list.get(i);
				// The number of existing links for the school picks the branch. With none, a link
				// is inserted. With more than one, all of the school's links are deleted and one
				// is inserted. With exactly one, that row is repointed. In every case the school
				// ends with a single link to the new platform. For example, school 7 linked to
				// platforms 1 and 2 loses both rows and gets one row (newId, 7).
				List<PlatformSchoolDto> platformSchoolDtos = platformSchoolBaseService.listBySchoolId(schoolId);
				if(platformSchoolDtos.size()==0) {
					PlatformSchoolAddParam platformSchoolAddParam = new PlatformSchoolAddParam();
					platformSchoolAddParam.setPlatformId(platformDto.getId());
					platformSchoolAddParam.setSchoolId(schoolId);
					platformSchoolBaseService.addOne(platformSchoolAddParam);
				}else if(platformSchoolDtos.size()>1) {
					platformSchoolBaseService.deleteBySchool(schoolId);
					PlatformSchoolAddParam platformSchoolAddParam = new PlatformSchoolAddParam();
					platformSchoolAddParam.setPlatformId(platformDto.getId());
					platformSchoolAddParam.setSchoolId(schoolId);
					platformSchoolBaseService.addOne(platformSchoolAddParam);
				}else {
					for (PlatformSchoolDto platformSchoolDto : platformSchoolDtos) {
						PlatformSchoolUpdateParam platformSchoolUpdateParam = new PlatformSchoolUpdateParam();
						platformSchoolUpdateParam.setId(platformSchoolDto.getId());
						platformSchoolUpdateParam.setPlatformId(platformDto.getId());
						platformSchoolUpdateParam.setSchoolId(schoolId);
						platformSchoolBaseService.updateOne(platformSchoolUpdateParam);
					}
				}
			}
			// The picture rows returned for argument 1L are copied onto the new platform with
			// state 1 and order 0. This step only runs inside the non-null ids branch.
			List<PlatformPictureDto> platformPictureDtos = platformPictureBaseService.listPlatformIdByPictureId(1L);
			if(!Util.isEmpty(platformPictureDtos)) {
				for(PlatformPictureDto platformPictureDto : platformPictureDtos) {
					PlatformPictureAddParam platformPictureAdd = new PlatformPictureAddParam();
					platformPictureAdd.setPlatformId(platformDto.getId());
					platformPictureAdd.setPictureId(platformPictureDto.getPictureId());
					platformPictureAdd.setState(1);
					platformPictureAdd.setOrderId(0);
					platformPictureBaseService.addOne(platformPictureAdd);
				}
			}
		} 
	}

	@Override
	public PlatformAndScoolUpdateParam selectPlatformByScool(Long id) {
		// Builds the same shape that updateOne takes, holding the platform plus the school ids
		// gathered from its link rows, so a caller can edit it and send it back.
		PlatformDto platformDto = platformBaseService.listByAll(id);
		List<PlatformSchoolDto> platformSchoolDtos = platformSchoolBaseService.listByAll(platformDto.getId());
		List<Long> ids = new ArrayList<>();
		for (PlatformSchoolDto platformSchoolDto : platformSchoolDtos) {
			ids.add(platformSchoolDto.getSchoolId());
		}
		PlatformAndScoolUpdateParam platformAndScoolParam = new PlatformAndScoolUpdateParam();
		platformAndScoolParam.setIds(ids);
		platformAndScoolParam.setPlatformDto(platformDto);
		return platformAndScoolParam;
	}

	@Override
	public  ParamException updateOne(PlatformAndScoolUpdateParam platformAndScoolUpdateParam) {
		ParamException paramException = new ParamException();
		// The type comes from the stored platform, not from the request. The state tested below
		// comes from the request.
		PlatformDto platformDto = platformBaseService.listByAll(platformAndScoolUpdateParam.getPlatformDto().getId());
		if(platformDto.getType()==1) {
			updateOnes(platformAndScoolUpdateParam);
			paramException = ExceptionUtil.pEx("1");
		}else {
			// Here the requested ids are ignored. The platform's current school ids are read
			// before its links are deleted. Each school is then relinked to platforms 1 and 2. For
			// example, platform 5 with schools 3 and 4 ends with rows (1,3), (2,3), (1,4) and
			// (2,4), and none for 5.
			if(platformAndScoolUpdateParam.getPlatformDto().getState()==1) {
				platformBaseService.updateOne(BeanTransferUtil.toObject(platformAndScoolUpdateParam.getPlatformDto(), PlatformUpdateParam.class));
				List<PlatformSchoolDto> platformSchoolDtos = platformSchoolBaseService.listByAll(platformAndScoolUpdateParam.getPlatformDto().getId());
				List<Long> ids = new ArrayList<>();
				for (PlatformSchoolDto platformSchoolDto : platformSchoolDtos) {
					ids.add(platformSchoolDto.getSchoolId());
				}
				//删除基础平台关联学校数据
				if(ids!=null) {
					platformSchoolBaseService.DeleteById(platformAndScoolUpdateParam.getPlatformDto().getId());
					//增加基础平台与物权平台公共属性关联
					for(int i = 0;i<ids.size();i++) {
						//添加基础平台与学校关联属性
						PlatformSchoolAddParam platformSchoolAddParam = new PlatformSchoolAddParam();
						// One param object serves both inserts, and only platformId changes
						// between them. addOne is called twice per school.
						platformSchoolAddParam.setPlatformId(1L);
						platformSchoolAddParam.setSchoolId(ids.get(i));
						platformSchoolBaseService.addOne(platformSchoolAddParam);
						//添加物权平台与学校公共属性
						platformSchoolAddParam.setPlatformId(2L);
						platformSchoolAddParam.setSchoolId(ids.get(i));
						platformSchoolBaseService.addOne(platformSchoolAddParam);
					}
				}
				paramException = ExceptionUtil.pEx("1");
			}else if(platformAndScoolUpdateParam.getPlatformDto().getState()==2) {
				List<PlatformSchoolDto> platformSchoolDtos = platformSchoolBaseService.listByAll(platformAndScoolUpdateParam.getPlatformDto().getId());
				if(0 != platformSchoolDtos.size()) {
					updateOnes(platformAndScoolUpdateParam);
					paramException = ExceptionUtil.pEx("1");
				}else if(platformAndScoolUpdateParam.getIds()!=null) {
					List<Long> ids = platformAndScoolUpdateParam.getIds();
					if(ids.size()!=0) {
						updateOnes(platformAndScoolUpdateParam);
						paramException = ExceptionUtil.pEx("1");
					}else {
						paramException = ExceptionUtil.pEx("2");
					}
				}else {
					paramException = ExceptionUtil.pEx("2");
				}
			}else {
				// Any other requested state takes the plain full update.
				updateOnes(platformAndScoolUpdateParam);
				paramException = ExceptionUtil.pEx("1");
			}			
		}
		return paramException;
	}
	
	@Override
	public void updateOnes(PlatformAndScoolUpdateParam platformAndScoolUpdateParam) {
		//平台信息全量修改
		platformBaseService.updateOne(BeanTransferUtil.toObject(platformAndScoolUpdateParam.getPlatformDto(), PlatformUpdateParam.class));
		//传学校id数据
		List<Long> ids = platformAndScoolUpdateParam.getIds();
		if(ids != null) {
			//根据平台id查询相关联学校id数据
			List<PlatformSchoolDto> platformSchool = platformSchoolBaseService.listByAll(platformAndScoolUpdateParam.getPlatformDto().getId());
			//判断是否关联过学校
			if(0 != platformSchool.size()) {
				//关联过，删除平台与学校关联表全部数据
				platformSchoolBaseService.DeleteById(platformAndScoolUpdateParam.getPlatformDto().getId());
			}
				//再进行平台与学校关联表中数据全量修改
				for(int i = 0;i<ids.size();i++) {
					// Both branches below do the same thing. They delete every link the school
					// has, on any platform, and then link it to this platform. A school therefore
					// moves here rather than being shared. For example, ids [3] with school 3 on
					// platform 2 leaves a single row (thisId, 3).
					Long schoolId = ids.get(i);
					//判断id是否已经存在
					List<PlatformSchoolDto> platformSchoolDtos = platformSchoolBaseService.listBySchoolId(schoolId);
					if(platformSchoolDtos.size()==0) {
						platformSchoolBaseService.deleteBySchool(schoolId);
						PlatformSchoolAddParam platformSchoolAddParam = new PlatformSchoolAddParam();
						platformSchoolAddParam.setPlatformId(platformAndScoolUpdateParam.getPlatformDto().getId());
						platformSchoolAddParam.setSchoolId(schoolId);
						platformSchoolBaseService.addOne(platformSchoolAddParam);
					}else {
						platformSchoolBaseService.deleteBySchool(schoolId);
						PlatformSchoolAddParam platformSchoolAddParam = new PlatformSchoolAddParam();
						platformSchoolAddParam.setPlatformId(platformAndScoolUpdateParam.getPlatformDto().getId());
						platformSchoolAddParam.setSchoolId(schoolId);
						platformSchoolBaseService.addOne(platformSchoolAddParam);
					}
				}
			
		}
	}

	@Override
	public  PlatformAndInfoUpdateParam SelectPlatformAndInfo(Long id) {
		//根据平台id查询平台信息
		PlatformDto platformDto = platformBaseService.listByAll(id);
		//根据平台id查询平台简介
		PlatformInfoDto platformInfoDto = platformInfoBaseService.listByPlatform(platformDto.getId());
		
		PlatformAndInfoUpdateParam platformAndInfoUpdate = new PlatformAndInfoUpdateParam();
		platformAndInfoUpdate.setPlatformInfoDto(platformInfoDto);
		platformAndInfoUpdate.setPlatformDto(platformDto);
		return platformAndInfoUpdate;
	}

	@Override
	public List<PlatformDto> listByForms() {
		return platformBaseService.listByForms();
	}

	@Override
	public List<PlatformDto> listByIds(List<Long> idList) {
		// Hands the id list straight to the base service, so empty or null handling is left to
		// that service.
		return platformBaseService.listByIds(idList);
	}

	@Override
	public PlatformDto listByAll(Long id) {
		return platformBaseService.listByAll(id);
	}

}
