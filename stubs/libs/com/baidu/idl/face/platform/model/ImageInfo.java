// Stand-in for the Baidu face SDK's captured image entry (com.baidu.idl.face.platform.model.ImageInfo); the app
// only names the type (the stand-in capture hands empty maps of it).
package com.baidu.idl.face.platform.model;

public class ImageInfo {
}
