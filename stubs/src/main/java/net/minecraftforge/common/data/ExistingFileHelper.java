// Stand-in for Forge's ExistingFileHelper: with no game resources here to check files against, it checks nothing.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
