/*
 * Manages pictures, their role grants and their links to platforms, branching on the type of the
 * platform named by the caller. Adding writes the picture, then one picture-role row per distinct
 * role id, then platform-picture rows in state 1: one for every platform from listByAllState when
 * the type is 1, or only the given platform when it is 2. Reads load platform-picture rows,
 * convert them to PlatformPictureBizDto, attach the picture record and then run Core to attach
 * role rows and role details. Updates, reordering and deletion act on platform-picture rows, and a
 * cap of six is checked before state 2 is set.
 */
package com.we.biz.platform.service;

import com.we.base.platform.dto.PictureInfoDto;
import com.we.base.platform.dto.PictureRoleDto;
import com.we.base.platform.dto.PlatformDto;
import com.we.base.platform.dto.PlatformPictureBizDto;
import com.we.base.platform.dto.PlatformPictureDto;
import com.we.base.platform.param.PictureRoleAddParam;
import com.we.base.platform.param.PlatformPictureAddParam;
import com.we.base.platform.param.PlatformPictureUpdateParam;
import com.we.base.platform.service.IPictureInfoBaseService;
import com.we.base.platform.service.IPictureRoleBaseService;
import com.we.base.platform.service.IPlatformBaseService;
import com.we.base.platform.service.IPlatformPictureBaseService;
import com.we.base.role.dto.RoleDto;
import com.we.base.role.service.IRoleBaseService;
import com.we.biz.platform.dto.PlatformAndPictureAddParam;
import com.we.biz.platform.dto.PlatformAndPictureUpdateParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.util.BeanTransferUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class PictureInfoBizService implements IPictureInfoBizService {
    @Autowired
    private IPictureInfoBaseService pictureInfoBaseService;
    @Autowired
    private IPlatformBaseService platformBaseService;
    @Autowired
    private IPictureRoleBaseService pictureRoleBaseService;
    @Autowired
    private IPlatformPictureBaseService platformPictureBaseService;
    @Autowired
    private IRoleBaseService roleBaseService;

    //根据平台类型添加平台和图片
    public void add(PlatformAndPictureAddParam platformAndPictureAddParam) {
        // The platform's type selects a branch below; a type other than 1 or 2 writes nothing at
        // all.
        PlatformDto platformDto = platformBaseService.listByAll(platformAndPictureAddParam.getPlatformId());
        if (platformDto.getType() == 1) {
            // Set on the param before addOne so it is saved with the picture: type 1 stores
            // currency type 2 and the type 2 branch below stores 1.
            platformAndPictureAddParam.setCurrencyType(2);
            // Each platform returned here gets its own link row, so with three platforms one call
            // writes three platform-picture rows.
            List<PlatformDto> platformDtos = platformBaseService.listByAllState();
            // The returned DTO supplies the generated picture id used by every role row and
            // platform row written afterwards.
            PictureInfoDto pictureInfoDto = pictureInfoBaseService.addOne(platformAndPictureAddParam);
            List<Long> ids = platformAndPictureAddParam.getIds();
            // Duplicates are dropped so a role sent twice gets one grant: ids [5, 7, 5] become [5,
            // 7] and write two rows. A null ids list throws NullPointerException here.
            List<Long> collect = ids.stream().distinct().collect(Collectors.toList());
            for (Long id : collect) {
                PictureRoleAddParam pictureRoleAddParam = new PictureRoleAddParam();
                pictureRoleAddParam.setPictureId(pictureInfoDto.getId());
                pictureRoleAddParam.setRoleId(id);
                pictureRoleBaseService.addOne(pictureRoleAddParam);
            }
            for (PlatformDto platform : platformDtos) {
                PlatformPictureAddParam platformPictureAddParam = new PlatformPictureAddParam();
                platformPictureAddParam.setPlatformId(platform.getId());
                platformPictureAddParam.setPictureId(pictureInfoDto.getId());
                // New links start in state 1; updateByType is where a link is moved to state 2
                // under the cap.
                platformPictureAddParam.setState(1);
                platformPictureBaseService.addOne(platformPictureAddParam);
            }
        }
        if (platformDto.getType() == 2)
        {
            platformAndPictureAddParam.setCurrencyType(1);
            PictureInfoDto pictureInfoDto = pictureInfoBaseService.addOne(platformAndPictureAddParam);
            List<Long> ids = platformAndPictureAddParam.getIds();
            List<Long> collect = ids.stream().distinct().collect(Collectors.toList());
            for (Long id : collect) {
                PictureRoleAddParam pictureRoleAddParam = new PictureRoleAddParam();
                pictureRoleAddParam.setPictureId(pictureInfoDto.getId());
                pictureRoleAddParam.setRoleId(id);
                pictureRoleBaseService.addOne(pictureRoleAddParam);
            }
            PlatformPictureAddParam platformPictureAddParam = new PlatformPictureAddParam();
            // Type 2 links the picture only to the requesting platform, unlike the type 1 branch
            // that links it to every platform.
            platformPictureAddParam.setPlatformId(platformDto.getId());
            platformPictureAddParam.setPictureId(pictureInfoDto.getId());
            platformPictureAddParam.setState(1);
            platformPictureBaseService.addOne(platformPictureAddParam);
        }
    }

    //管理图片页面服务,按平台类型获取图片的信息
    public List<PlatformPictureBizDto> list(Long platformId) {
        //获取当前平台
        PlatformDto platformDto = platformBaseService.listByAll(platformId);
        System.out.println("platformDto" + platformDto);
        //list遍历PlatformPictureDto
        List<PlatformPictureDto> list = CollectionUtil.list();
        //list遍历PlatformPictureBizDto
        List<PlatformPictureBizDto> platformPictureBizDtos = CollectionUtil.list();
        //判断平台是否是微管平台,如果是微管平台
        if (platformDto.getType() == 1) {
            // Type 1 reads rows through platformByid and resolves each picture with listByCore;
            // type 2 uses platformByDid and listByCustomized. Both then go through Core, which
            // needs the picture set on every row.
            list = platformPictureBaseService.platformByid(platformDto.getId());
            // Copies the row fields into biz DTOs, which carry the pictureId but no picture or
            // role data yet.
            platformPictureBizDtos = BeanTransferUtil.toList(list, PlatformPictureBizDto.class);
            for (PlatformPictureBizDto bizDto : platformPictureBizDtos) {
                bizDto.setPictureInfoDto((pictureInfoBaseService.listByCore(bizDto.getPictureId())));
            }
            platformPictureBizDtos = Core(platformPictureBizDtos);
        }
        //判断平台是否是空中课堂平台
        if (platformDto.getType() == 2) {
             list = platformPictureBaseService.platformByDid(platformDto.getId());
             platformPictureBizDtos = BeanTransferUtil.toList(list, PlatformPictureBizDto.class);
            for (PlatformPictureBizDto bizDto : platformPictureBizDtos) {
                bizDto.setPictureInfoDto(pictureInfoBaseService.listByCustomized(bizDto.getPictureId()));
            }
            platformPictureBizDtos = Core(platformPictureBizDtos);
        }
        // A platform of any other type gets the empty list created above.
        return platformPictureBizDtos;
    }

    //增加角色信息集合
    public List<PlatformPictureBizDto> Core(List<PlatformPictureBizDto> bizDtos) {
        // Works on the rows in place: for each, it reads the picture-role rows, collects their
        // role ids in order, loads those roles and sets both lists, so the returned list is the
        // argument itself.
        for (PlatformPictureBizDto bizDto : bizDtos) {
            List<Long> ids = new ArrayList<>();
            //获取关于pictureid的角色权限表信息
            List<PictureRoleDto> pictureRoleDtos = pictureRoleBaseService.FindById(bizDto.getPictureInfoDto().getId());
            // A null result aborts the whole call with an exception, while an empty list passes
            // and sends an empty id list to the role lookup.
            if (pictureRoleDtos == null) {
                throw ExceptionUtil.pEx("没有平台信息");
            }
            if (!Util.isEmpty(pictureRoleDtos)) {
                //遍历存入角色id
                for (PictureRoleDto pictureRoleDto : pictureRoleDtos) {
                    ids.add(pictureRoleDto.getRoleId());
                }
            }
            //获取角色信息
            List<RoleDto> roleDtos = roleBaseService.list(ids);
            //存入集合
            bizDto.setPictureRoleDto(pictureRoleDtos);
            bizDto.setRoleDto(roleDtos);
        }
        return bizDtos;
    }

    //修改页面通过类型和状态修改信息,根据平台的类型和state来修改
    public void updateByType(PlatformPictureUpdateParam platformPictureUpdateParam) {
        //通过平台的id获取关于这个pictureinFo的所有信息
        List<PlatformPictureDto> list = platformPictureBaseService.listByTypeAll(platformPictureUpdateParam.getPlatformId());
        //获取当前平台
        PlatformDto platformDto = platformBaseService.listByAll(platformPictureUpdateParam.getPlatformId());
        //判断是否是微管平台
        if (platformDto.getType() == 1) {
            //判断是否是启用状态
            if (platformPictureUpdateParam.getState() == 2) {
                //判断是否批量操作
                if (platformPictureUpdateParam.getQtype() == 2) {
                    // Five rows pass and six throw; the check counts whatever listByTypeAll
                    // returned for the platform.
                    if (list.size() >= 6) {
                        throw ExceptionUtil.pEx("已经超过六个");
                    }
                    //查找出关于这个pictureId的全部信息
                    List<PlatformPictureDto> platformPictureDtos = platformPictureBaseService.listByPictureIdList(platformPictureUpdateParam.getPictureId());
                    //遍历把这个pictureId的所有平台图片设为启用
                    for (PlatformPictureDto pictureDto : platformPictureDtos) {
                        // A fresh param per row carries that row's id, platform id and picture id
                        // together with state 2.
                        PlatformPictureUpdateParam platformPictureUpdate = new PlatformPictureUpdateParam();
                        //id
                        platformPictureUpdate.setId(pictureDto.getId());
                        //状态
                        platformPictureUpdate.setState(2);
                        //平台id
                        platformPictureUpdate.setPlatformId(pictureDto.getPlatformId());
                        //picturId
                        platformPictureUpdate.setPictureId(pictureDto.getPictureId());
                        //做update,设置启用
                        platformPictureBaseService.updateOne(platformPictureUpdate);
                    }
                } else {
                    if (list.size() >= 6) {
                        throw ExceptionUtil.pEx("已经超过六个");
                    }
                    //单个修改
                    platformPictureBaseService.updateOne(platformPictureUpdateParam);
                }
            } else
                //停用
                platformPictureBaseService.updateOne(platformPictureUpdateParam);
        } else {
            //判断是否是启用状态
            if (platformPictureUpdateParam.getState() == 2) {
                if (list.size() >= 6) {
                    throw ExceptionUtil.pEx("已经超过六个");
                }
                platformPictureBaseService.updateOne(platformPictureUpdateParam);
            } else
                platformPictureBaseService.updateOne(platformPictureUpdateParam);
        }
    }

    //修改顺序
    public void updateByPosition(List<PlatformPictureUpdateParam> platformPictureUpdateParam) {
        // Order ids follow list position starting at 1: rows sent as [A, B, C] get 1, 2 and 3,
        // each saved with its own updateOne, so only rows in the list are renumbered.
        int i = 1;
        //遍历进行修改顺序,根据传入的参数进行修改
        for (PlatformPictureUpdateParam param : platformPictureUpdateParam) {
            param.setOrderId(i++);
            platformPictureBaseService.updateOne(param);
        }
    }

    //通过平台类型获取图片信息
    public List<PlatformPictureBizDto> listByType(Long platformId) {
        // Same assembly as list, but rows come from listByid and listByDId instead of platformByid
        // and platformByDid; the picture lookups and the Core step are the same.
        PlatformDto platformDto = platformBaseService.listByAll(platformId);
        //list遍历PlatformPictureDto
        List<PlatformPictureDto> list = CollectionUtil.list();
        //list遍历PlatformPictureBizDto
        List<PlatformPictureBizDto> platformPictureBizDtos = CollectionUtil.list();
        //判断平台是否是微管平台,如果是微管平台
        if (platformDto.getType() == 1) {
            list = platformPictureBaseService.listByid(platformDto.getId());
            platformPictureBizDtos = BeanTransferUtil.toList(list, PlatformPictureBizDto.class);
            //遍历,查询pictureinfo
            for (PlatformPictureBizDto bizDto : platformPictureBizDtos) {
                bizDto.setPictureInfoDto((pictureInfoBaseService.listByCore(bizDto.getPictureId())));
            }
            platformPictureBizDtos = Core(platformPictureBizDtos);
        }
        if (platformDto.getType() == 2) {
            list = platformPictureBaseService.listByDId(platformDto.getId());
            platformPictureBizDtos = BeanTransferUtil.toList(list, PlatformPictureBizDto.class);
            for (PlatformPictureBizDto bizDto : platformPictureBizDtos) {
                bizDto.setPictureInfoDto(pictureInfoBaseService.listByCustomized(bizDto.getPictureId()));
            }
            platformPictureBizDtos = Core(platformPictureBizDtos);
        }
        return platformPictureBizDtos;
    }

    public List<Map<String, Object>> pictureByInFo(Long id) {
        // Passes the id to the base service and returns its map rows unchanged.
        return pictureInfoBaseService.pictureByInFo(id);
    }

    //删除图片
    public void delete(Long id) {
        PlatformPictureDto platformPictureDto = platformPictureBaseService.listByZid(id);
        //判断需要修改的平台图片id是否是微管或者是空中课堂的平台
        if (platformPictureDto.getPlatformId() != 1 && platformPictureDto.getPlatformId() != 2) {
            platformPictureBaseService.delete(id);
        } else
            platformPictureBaseService.deleteByPictureId(platformPictureDto.getPictureId());
    }

    //修改图片页面的update
    public void update(PlatformAndPictureUpdateParam platformAndPictureUpdateParam) {
        // Role grants are rewritten only when the picture update reports exactly one row; any
        // other count leaves the old grants in place.
        int i = pictureInfoBaseService.updateOne(platformAndPictureUpdateParam.getPictureInfoUpdateParam());
        if (i == 1) {
            // Old grants go first so the ids below replace them rather than add to them: roles [1,
            // 2] with new ids [2, 3, 3] end as [2, 3].
            pictureRoleBaseService.deleteById(platformAndPictureUpdateParam.getPictureInfoUpdateParam().getId());
            List<Long> ids = platformAndPictureUpdateParam.getIds();
            List<Long> collect = ids.stream().distinct().collect(Collectors.toList());
            for (Long id : collect) {
                PictureRoleAddParam pictureAddParam = new PictureRoleAddParam();
                pictureAddParam.setPictureId(platformAndPictureUpdateParam.getPictureInfoUpdateParam().getId());
                pictureAddParam.setRoleId(id);
                pictureRoleBaseService.addOne(pictureAddParam);
            }
        }
    }
}
